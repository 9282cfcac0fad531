/*
 * Turns a tap on one action of the today bottom sheet into that action for one reminder.
 * Everything comes in as Object and onClick casts it back, so the creator must pass a
 * BottomSheetDialog, a TodayFragment and an AddNewReminderEntity, or the cast throws. Mark done
 * runs on the fragment's lifecycle scope and is cancelled if that lifecycle is destroyed first.
 * Delete and postpone only open a dialog and pass the reminder to its button listeners.
 */
package app.reminder.update;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velnonex.withalarm.activity.AddNewReminder;
import com.velnonex.withalarm.fragment.TodayFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.util.ReminderUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.TodayPostponeListener;

/**
 * Handles the reminder actions in TodayFragment's bottom sheet by kind. 0 copies, 1 edits,
 * 2 confirms a delete, 3 marks done, 4 shares and 5 postpones. Every branch dismisses the sheet
 * first.
 */
public final class TodayOptionClickListener implements View.OnClickListener {
    /**
     * A kind outside 0 to 5 falls to default, so the tap only closes the sheet.
     */
    public final int kind;
    public final Object target;
    public final Object dialog;
    public final Object item;

    public TodayOptionClickListener(int kind, Object target, Object dialog, Object item) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((BottomSheetDialog) dialog).dismiss();
        TodayFragment fragment = (TodayFragment) target;
        AddNewReminderEntity reminder = (AddNewReminderEntity) item;
        switch (this.kind) {
            case 0:
                // When the fragment is detached there is no manager and no toast, so the tap only
                // closes the sheet.
                ClipboardManager clipboardManager = (ClipboardManager) (fragment.getActivity() == null ? null : fragment.getActivity().getSystemService("clipboard"));
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", reminder.title));
                }
                if (fragment.getActivity() != null) {
                    ReminderUtils.showToast(fragment.getActivity(), "Copied to clipboard");
                }
                return;
            case 1:
                Intent intent = new Intent(fragment.getContext(), AddNewReminder.class);
                // AddNewReminder reads this extra in onCreate; its presence puts that screen in
                // edit mode for this reminder.
                intent.putExtra("add_reminder_table", reminder);
                fragment.startActivity(intent);
                return;
            case 2:
                MaterialAlertDialogBuilder deleteDialog = new MaterialAlertDialogBuilder(fragment.requireContext());
                deleteDialog.setTitle("Delete the task");
                deleteDialog.setMessage("Are you sure you want to delete the task ?");
                deleteDialog.setNegativeButton("Cancel", DeleteDialogListener.INSTANCE);
                deleteDialog.setPositiveButton("Delete", new TodayDeleteClickListener(fragment, reminder));
                deleteDialog.show();
                return;
            case 3:
                // From Java a suspend function takes its continuation as an extra last argument,
                // which the launch block passes through.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> TodayMarkDoneCoroutineKt.markTodayReminderDone(fragment, reminder, continuation));
                return;
            case 4:
                // ACTION_SEND with text/plain offers every app that accepts shared text; only the
                // title is sent.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Android Studio Pro");
                shareIntent.putExtra(Intent.EXTRA_TEXT, reminder.title);
                shareIntent.setType("text/plain");
                fragment.startActivity(shareIntent);
                return;
            case 5:
                MaterialAlertDialogBuilder postponeDialog = new MaterialAlertDialogBuilder(fragment.requireContext());
                postponeDialog.setTitle("PostPone");
                // These labels must match the strings TodayPostponeListener compares.
                String[] choices = new String[]{"15 minutes", "30 minutes", "1 hour", "Tomorrow at 10:00", "Tomorrow at 14:00", "Tomorrow at 18:00"};
                // Preset to the first label, matching the checked index 0 below, so the fragment's
                // choice agrees with the shown selection before any tap.
                fragment.postponeChoice = choices[0];
                // The same listener class fills two roles chosen by its first argument: 1 gets the
                // labels and 0 gets the reminder.
                postponeDialog.setSingleChoiceItems(choices, 0, new TodayPostponeListener(1, fragment, choices));
                postponeDialog.setNegativeButton("Cancel", SkipDialogListener.INSTANCE);
                postponeDialog.setPositiveButton("Postpone", new TodayPostponeListener(0, fragment, reminder));
                postponeDialog.show();
                return;
            default:
        }
    }
}
