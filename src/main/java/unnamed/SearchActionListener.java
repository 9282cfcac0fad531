package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velnonex.withalarm.activity.AddNewReminder;
import com.velnonex.withalarm.activity.SearchActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.activity.tasks.MarkReminderDoneTask;
import app.reminder.activity.tasks.NoOpDialogListenerB;
import app.reminder.activity.tasks.NoOpDialogListenerF;
import app.reminder.activity.tasks.SearchDeleteListener;
import app.reminder.util.ReminderUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles the reminder actions in SearchActivity's bottom sheet by kind. 0 edits, 1 confirms a
 * delete, 2 shares, 3 copies, 4 postpones and 5 marks done. Every branch dismisses the sheet
 * first.
 */
public final class SearchActionListener implements View.OnClickListener {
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
                Object target2 = target;
                AddNewReminderEntity entity = (AddNewReminderEntity) item;
                SearchActivity.Companion companion = SearchActivity.Companion;
                SearchActivity activity = (SearchActivity) target2;
                Intent intent = new Intent(activity, AddNewReminder.class);
                // AddNewReminder receives the reminder under this key.
                intent.putExtra("add_reminder_table", entity);
                activity.startActivity(intent);
                return;
            case 1:
                ((BottomSheetDialog) dialog).dismiss();
                Object target3 = target;
                AddNewReminderEntity entity2 = (AddNewReminderEntity) item;
                SearchActivity.Companion companion2 = SearchActivity.Companion;
                SearchActivity activity2 = (SearchActivity) target3;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity2);
                builder.setTitle((CharSequence) "Delete the task");
                builder.setMessage((CharSequence) "Are you sure you want to delete the task ?");
                builder.setNegativeButton((CharSequence) "Cancel", (DialogInterface.OnClickListener) NoOpDialogListenerF.INSTANCE);
                // The reminder is deleted only from the positive button.
                builder.setPositiveButton((CharSequence) "Delete", (DialogInterface.OnClickListener) new SearchDeleteListener(activity2, entity2));
                builder.show();
                return;
            case 2:
                ((BottomSheetDialog) dialog).dismiss();
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.SUBJECT", "Android Studio Pro");
                // Only the title is shared, as plain text.
                intent2.putExtra("android.intent.extra.TEXT", ((AddNewReminderEntity) item).title);
                intent2.setType("text/plain");
                ((SearchActivity) target).startActivity(intent2);
                return;
            case 3:
                ((BottomSheetDialog) dialog).dismiss();
                // getSystemService may return null. The copy is then skipped, yet the toast below
                // still shows.
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) ((SearchActivity) target).getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText("label", ((AddNewReminderEntity) item).title);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clip);
                }
                ReminderUtils.showToast((SearchActivity) target, "Copied to clipboard");
                return;
            case 4:
                ((BottomSheetDialog) dialog).dismiss();
                Object target4 = target;
                AddNewReminderEntity entity3 = (AddNewReminderEntity) item;
                SearchActivity.Companion companion3 = SearchActivity.Companion;
                SearchActivity activity3 = (SearchActivity) target4;
                MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(activity3);
                builder2.setTitle((CharSequence) "PostPone");
                // These labels must match, character for character, the strings
                // SearchPostponeClickListener compares. Their order fixes the index used to pick
                // one.
                String[] PostpactionOption = new String[]{"15 minutes", "30 minutes", "1 hour", "Tomorrow at 10:00", "Tomorrow at 14:00", "Tomorrow at 18:00"};
                builder2.setNegativeButton((CharSequence) "Cancel", (DialogInterface.OnClickListener) NoOpDialogListenerB.INSTANCE);
                builder2.setPositiveButton((CharSequence) "Postpone", (DialogInterface.OnClickListener) new SearchPostponeClickListener(0, activity3, entity3));
                // Item 0 appears checked and is the stored option until another item is tapped.
                activity3.selectedPostponeOption = PostpactionOption[0];
                builder2.setSingleChoiceItems((CharSequence[]) PostpactionOption, 0, (DialogInterface.OnClickListener) new SearchPostponeClickListener(1, activity3, PostpactionOption));
                builder2.show();
                return;
            case 5:
                ((BottomSheetDialog) dialog).dismiss();
                Object target5 = target;
                AddNewReminderEntity entity4 = (AddNewReminderEntity) item;
                SearchActivity.Companion companion4 = SearchActivity.Companion;
                SearchActivity searchActivity = (SearchActivity) target5;
                // Marking the task done runs in the activity's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MarkReminderDoneTask(searchActivity, entity4).run(continuation));
                return;
            default:
                // Any other kind throws NullPointerException.
                throw null;
        }
    }
}
