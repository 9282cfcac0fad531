/*
 * Runs one of six actions, chosen by kind, on a reminder picked from a bottom sheet in the
 * tomorrow list. Each kind dismisses the bottom sheet first. It then opens AddNewReminder to edit,
 * asks to confirm deletion, shares the title as plain text, copies the title to the clipboard,
 * opens a postpone dialog wired to TomorrowPostponeListener, or runs TomorrowMarkDoneJob in the
 * fragment's lifecycle scope. The postpone path relies on shared state: the choice list writes the
 * fragment's postponeDuration and the Postpone button reads it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velnonex.withalarm.activity.AddNewReminder;
import com.velnonex.withalarm.fragment.TomorrowFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.update.TomorrowMarkDoneJob;
import app.reminder.update.CancelDialogListener;
import app.reminder.update.OkDialogListener;
import app.reminder.update.TomorrowDeleteClickListener;
import app.reminder.util.ReminderUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TaskActionListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select the action; any other kind throws NullPointerException on click.
     */
    public final int kind;
    public final Object target;
    public final Object dialog;
    public final Object item;

    public TaskActionListener(int kind, Object target, Object dialog, Object item) {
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
                Fragment fragment = (TomorrowFragment) target;
                AddNewReminderEntity reminder = (AddNewReminderEntity) item;
                // The Intent is built from the fragment's current context, and the entity travels
                // as an extra under add_reminder_table.
                Intent intent = new Intent(fragment.getContext(), AddNewReminder.class);
                intent.putExtra("add_reminder_table", reminder);
                fragment.startActivity(intent);
                return;
            case 1:
                ((BottomSheetDialog) dialog).dismiss();
                TomorrowFragment tomorrowFragment = (TomorrowFragment) target;
                AddNewReminderEntity reminderToDelete = (AddNewReminderEntity) item;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the button is tapped.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(tomorrowFragment.requireContext());
                builder.setTitle("Delete the task");
                builder.setMessage("Are you sure you want to delete the task ?");
                builder.setNegativeButton("Cancel", OkDialogListener.INSTANCE);
                // Deletion is left to TomorrowDeleteClickListener, which receives the fragment and
                // the reminder only when Delete is pressed.
                builder.setPositiveButton("Delete", new TomorrowDeleteClickListener(tomorrowFragment, reminderToDelete));
                builder.show();
                return;
            case 2:
                ((BottomSheetDialog) dialog).dismiss();
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.SUBJECT", "Android Studio Pro");
                shareIntent.putExtra("android.intent.extra.TEXT", ((AddNewReminderEntity) item).title);
                shareIntent.setType("text/plain");
                ((TomorrowFragment) target).startActivity(shareIntent);
                return;
            case 3:
                ((BottomSheetDialog) dialog).dismiss();
                // getActivity is checked before use because a detached fragment has no activity;
                // in that case nothing is copied.
                ClipboardManager clipboardManager = (ClipboardManager) (((TomorrowFragment) target).getActivity() == null ? null : ((TomorrowFragment) target).getActivity().getSystemService("clipboard"));
                ClipData clip = ClipData.newPlainText("label", ((AddNewReminderEntity) item).title);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clip);
                }
                // The toast needs the activity as its context, so it is skipped when the fragment
                // has none.
                if (((TomorrowFragment) target).getActivity() != null) {
                    ReminderUtils.showToast(((TomorrowFragment) target).getActivity(), "Copied to clipboard");
                    return;
                }
                return;
            case 4:
                ((BottomSheetDialog) dialog).dismiss();
                TomorrowFragment postponeFragment = (TomorrowFragment) target;
                AddNewReminderEntity reminderToPostpone = (AddNewReminderEntity) item;
                MaterialAlertDialogBuilder postponeBuilder = new MaterialAlertDialogBuilder(postponeFragment.requireContext());
                postponeBuilder.setTitle("PostPone");
                // These strings must exactly match the ones TomorrowPostponeListener compares,
                // since any mismatch falls through to its 18:00 branch; their order fixes the
                // index each tap stores.
                String[] postponeOptions = new String[]{"15 minutes", "30 minutes", "1 hour", "Tomorrow at 10:00", "Tomorrow at 14:00", "Tomorrow at 18:00"};
                postponeBuilder.setNegativeButton("Cancel", CancelDialogListener.INSTANCE);
                // Kind 0 gets the reminder to reschedule and kind 1 below gets the options array;
                // both share the fragment that holds postponeDuration.
                postponeBuilder.setPositiveButton("Postpone", new TomorrowPostponeListener(0, postponeFragment, reminderToPostpone));
                // Item 0 is shown as checked and is the postponeDuration until another item is
                // tapped.
                postponeFragment.postponeDuration = postponeOptions[0];
                postponeBuilder.setSingleChoiceItems(postponeOptions, 0, new TomorrowPostponeListener(1, postponeFragment, postponeOptions));
                postponeBuilder.show();
                return;
            case 5:
                ((BottomSheetDialog) dialog).dismiss();
                TomorrowFragment markDoneFragment = (TomorrowFragment) target;
                AddNewReminderEntity reminderToMarkDone = (AddNewReminderEntity) item;
                // The job is tied to the fragment's lifecycle scope, so it is cancelled if the
                // fragment is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(markDoneFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TomorrowMarkDoneJob(markDoneFragment, reminderToMarkDone).run(continuation));
                return;
            default:
                throw null;
        }
    }
}
