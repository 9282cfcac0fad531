/*
 * Runs one of six actions, picked by kind, on a reminder chosen from a bottom sheet in the search
 * screen. Every kind first dismisses the bottom sheet. It then edits the reminder in
 * AddNewReminder, asks to confirm deletion, shares the title as text, copies the title to the
 * clipboard, opens a postpone dialog, or marks the reminder done through a coroutine in the
 * activity's lifecycle scope. The target, dialog and item fields are cast to SearchActivity,
 * BottomSheetDialog and AddNewReminderEntity, so any other types fail with ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velnonex.withalarm.activity.AddNewReminder;
import com.velnonex.withalarm.activity.SearchActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.activity.tasks.MarkReminderDoneTask;
import app.reminder.activity.tasks.SearchPostponeCancelListener;
import app.reminder.activity.tasks.SearchDeleteCancelListener;
import app.reminder.activity.tasks.SearchDeleteListener;
import app.reminder.util.ReminderUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchActionListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select the action; any other kind throws NullPointerException on click.
     */
    public final int kind;
    public final Object target;
    public final Object dialog;
    public final Object item;

    public SearchActionListener(int kind, Object target, Object dialog, Object item) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((BottomSheetDialog) dialog).dismiss();
                AddNewReminderEntity reminder = (AddNewReminderEntity) item;
                SearchActivity activity = (SearchActivity) target;
                Intent intent = new Intent(activity, AddNewReminder.class);
                // The whole entity travels as an extra under add_reminder_table, so it has to be a
                // type putExtra accepts, such as Parcelable or Serializable.
                intent.putExtra("add_reminder_table", reminder);
                activity.startActivity(intent);
                return;
            case 1:
                ((BottomSheetDialog) dialog).dismiss();
                AddNewReminderEntity reminderToDelete = (AddNewReminderEntity) item;
                SearchActivity deleteActivity = (SearchActivity) target;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(deleteActivity);
                builder.setTitle("Delete the task");
                builder.setMessage("Are you sure you want to delete the task ?");
                builder.setNegativeButton("Cancel", SearchDeleteCancelListener.INSTANCE);
                // Nothing is deleted here; deletion is left to SearchDeleteListener, which
                // receives the activity and the reminder when Delete is pressed.
                builder.setPositiveButton("Delete", new SearchDeleteListener(deleteActivity, reminderToDelete));
                builder.show();
                return;
            case 2:
                ((BottomSheetDialog) dialog).dismiss();
                Intent shareIntent = new Intent();
                // A plain-text ACTION_SEND with the reminder title as the body lets the user pick
                // any app that accepts shared text.
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Android Studio Pro");
                shareIntent.putExtra("android.intent.extra.TEXT", ((AddNewReminderEntity) item).title);
                shareIntent.setType("text/plain");
                ((SearchActivity) target).startActivity(shareIntent);
                return;
            case 3:
                ((BottomSheetDialog) dialog).dismiss();
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) ((SearchActivity) target).getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText("label", ((AddNewReminderEntity) item).title);
                // getSystemService may return null; in that case nothing is copied, but the toast
                // below is still shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clip);
                }
                ReminderUtils.showToast((SearchActivity) target, "Copied to clipboard");
                return;
            case 4:
                ((BottomSheetDialog) dialog).dismiss();
                AddNewReminderEntity reminderToPostpone = (AddNewReminderEntity) item;
                SearchActivity postponeActivity = (SearchActivity) target;
                MaterialAlertDialogBuilder postponeBuilder = new MaterialAlertDialogBuilder(postponeActivity);
                postponeBuilder.setTitle("PostPone");
                // The option order fixes the index that each single-choice tap passes to the kind
                // 1 listener, so reordering changes which string gets stored.
                String[] postponeOptions = new String[]{"15 minutes", "30 minutes", "1 hour", "Tomorrow at 10:00", "Tomorrow at 14:00", "Tomorrow at 18:00"};
                postponeBuilder.setNegativeButton("Cancel", SearchPostponeCancelListener.INSTANCE);
                // The Postpone button gets the reminder while the choice list gets the options
                // array; both share the activity, where the choice is stored.
                postponeBuilder.setPositiveButton("Postpone", new SearchPostponeClickListener(0, postponeActivity, reminderToPostpone));
                // Item 0 appears checked and is the stored option until another item is tapped.
                postponeActivity.selectedPostponeOption = postponeOptions[0];
                postponeBuilder.setSingleChoiceItems(postponeOptions, 0, new SearchPostponeClickListener(1, postponeActivity, postponeOptions));
                postponeBuilder.show();
                return;
            case 5:
                ((BottomSheetDialog) dialog).dismiss();
                AddNewReminderEntity reminderToMarkDone = (AddNewReminderEntity) item;
                SearchActivity searchActivity = (SearchActivity) target;
                // MarkReminderDoneTask runs as a coroutine in the activity's lifecycle scope, so
                // it is cancelled if the activity is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MarkReminderDoneTask(searchActivity, reminderToMarkDone).run(continuation));
                return;
            default:
                throw null;
        }
    }
}
