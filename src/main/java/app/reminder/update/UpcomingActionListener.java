/*
 * Turns a tap on one action of the upcoming bottom sheet into that action for one reminder. The
 * kind numbers differ from TodayOptionClickListener's, so a creator must use this class's
 * numbering. The Object fields are cast back in onClick and must be a BottomSheetDialog, an
 * UpcomingFragment and an AddNewReminderEntity. Mark done runs on the fragment's lifecycle scope.
 * Delete and postpone only open a dialog that carries the reminder to its button listeners.
 */
package app.reminder.update;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velnonex.withalarm.activity.AddNewReminder;
import com.velnonex.withalarm.fragment.UpcomingFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.util.ReminderUtils;
import unnamed.PostponeClickListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles the reminder actions in UpcomingFragment's bottom sheet by kind. 0 edits, 1 confirms a
 * delete, 2 shares, 3 copies, 4 postpones and 5 marks done. Every branch dismisses the sheet
 * first.
 */
public final class UpcomingActionListener implements View.OnClickListener {
    /**
     * A kind outside 0 to 5 only closes the sheet.
     */
    public final int kind;
    public final Object target;
    public final Object dialog;
    public final Object item;

    public UpcomingActionListener(int kind, Object target, Object dialog, Object item) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((BottomSheetDialog) dialog).dismiss();
        UpcomingFragment fragment = (UpcomingFragment) target;
        AddNewReminderEntity reminder = (AddNewReminderEntity) item;
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(fragment.getContext(), AddNewReminder.class);
                // AddNewReminder reads this extra in onCreate and switches to edit mode when it is
                // present.
                intent.putExtra("add_reminder_table", reminder);
                fragment.startActivity(intent);
                return;
            case 1:
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                builder.setTitle("Delete the task");
                builder.setMessage("Are you sure you want to delete the task ?");
                builder.setNegativeButton("Cancel", DismissDialogListener.INSTANCE);
                builder.setPositiveButton("Delete", new UpcomingDeleteListener(fragment, reminder));
                builder.show();
                return;
            case 2:
                // ACTION_SEND with text/plain offers any app that takes shared text; only the
                // title is sent.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_SUBJECT, "Android Studio Pro");
                share.putExtra(Intent.EXTRA_TEXT, reminder.title);
                share.setType("text/plain");
                fragment.startActivity(share);
                return;
            case 3:
                // Copy and toast run only while the fragment has an activity; otherwise the tap
                // just closes the sheet.
                if (fragment.getActivity() != null) {
                    ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService("clipboard");
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", reminder.title));
                    ReminderUtils.showToast(fragment.getActivity(), "Copied to clipboard");
                }
                return;
            case 4:
                // These are the same labels in the same order as the today screen's, and the
                // choice listener is handed this array.
                String[] choices = new String[]{"15 minutes", "30 minutes", "1 hour", "Tomorrow at 10:00", "Tomorrow at 14:00", "Tomorrow at 18:00"};
                MaterialAlertDialogBuilder postpone = new MaterialAlertDialogBuilder(fragment.requireContext());
                postpone.setTitle("PostPone");
                // Preset to the first label to match the checked index 0, so the stored choice
                // agrees with the shown selection before any tap.
                fragment.postponeChoice = choices[0];
                postpone.setSingleChoiceItems(choices, 0, new PostponeClickListener(1, fragment, choices));
                postpone.setNegativeButton("Cancel", LaterDialogListener.INSTANCE);
                postpone.setPositiveButton("Postpone", new PostponeClickListener(0, fragment, reminder));
                postpone.show();
                return;
            case 5:
                // A new UpcomingMarkDoneJob is built for each tap, and its suspend run gets the
                // continuation from the launch block.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new UpcomingMarkDoneJob(fragment, reminder).run(continuation));
                return;
            default:
        }
    }
}
