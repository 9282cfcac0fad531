/*
 * The favourites sheet's single click listener. kind picks the action, and the fragment, sheet and
 * reminder arrive as Object fields that onClick casts, so a wrong type fails only when a row is
 * clicked. Its kind numbers differ from DoneOptionClickListener's (here 0 edits, there 0 copies),
 * so values do not carry over between the two. Edit, share and copy act at once, postpone and
 * delete open dialogs, and kind 5 launches a suspend function.
 */
package app.reminder.update;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velnonex.withalarm.activity.AddNewReminder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.util.ReminderUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ReminderPostponeListener;

/**
 * Handles the reminder actions in FavouritesReminderFragment's bottom sheet by kind. 0 edits,
 * 1 postpones, 2 confirms a delete, 3 shares, 4 copies and 5 marks done or undone. Every branch
 * dismisses the sheet first.
 */
public final class FavouritesTaskActionListener implements View.OnClickListener {
    /**
     * Must be 0 to 5; any other value dismisses the sheet and then throws a NullPointerException
     * from the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object dialog;
    public final Object item;

    public FavouritesTaskActionListener(int kind, Object target, Object dialog, Object item) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((BottomSheetDialog) dialog).dismiss();
        FavouritesReminderFragment fragment = (FavouritesReminderFragment) target;
        AddNewReminderEntity reminder = (AddNewReminderEntity) item;
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(fragment.getContext(), AddNewReminder.class);
                intent.putExtra("add_reminder_table", reminder);
                fragment.startActivity(intent);
                return;
            case 1:
                MaterialAlertDialogBuilder postponeDialog = new MaterialAlertDialogBuilder(fragment.requireContext());
                postponeDialog.setTitle("PostPone");
                // These labels must match the strings ReminderPostponeListener compares.
                String[] choices = new String[]{"15 minutes", "30 minutes", "1 hour", "Tomorrow at 10:00", "Tomorrow at 14:00", "Tomorrow at 18:00"};
                // Reset to the first label so it agrees with the preselected index 0.
                // ReminderPostponeListener kind 1 gets the labels, and kind 0 gets the reminder.
                fragment.postponeDuration = choices[0];
                postponeDialog.setSingleChoiceItems(choices, 0, new ReminderPostponeListener(1, fragment, choices));
                postponeDialog.setNegativeButton("Cancel", LaterDialogListener.INSTANCE);
                postponeDialog.setPositiveButton("Postpone", new ReminderPostponeListener(0, fragment, reminder));
                postponeDialog.show();
                return;
            case 2:
                MaterialAlertDialogBuilder deleteDialog = new MaterialAlertDialogBuilder(fragment.requireContext());
                deleteDialog.setTitle("Delete the task");
                deleteDialog.setMessage("Are you sure you want to delete the task ?");
                deleteDialog.setNegativeButton("Cancel", ConfirmDialogListener.INSTANCE);
                // DeleteConfirmListener receives the fragment and reminder and is called only when
                // Delete is pressed.
                deleteDialog.setPositiveButton("Delete", new DeleteConfirmListener(fragment, reminder));
                deleteDialog.show();
                return;
            case 3:
                // Shares only the title as plain text, under the same fixed subject the other
                // sheets use.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_SUBJECT, "Android Studio Pro");
                share.putExtra(Intent.EXTRA_TEXT, reminder.title);
                share.setType("text/plain");
                fragment.startActivity(share);
                return;
            case 4:
                // Copy and toast need an attached activity; when getActivity() is null both are
                // skipped. "clipboard" is Context.CLIPBOARD_SERVICE.
                if (fragment.getActivity() != null) {
                    ClipboardManager clipboardManager = (ClipboardManager) fragment.getActivity().getSystemService("clipboard");
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("label", reminder.title));
                    ReminderUtils.showToast(fragment.getActivity(), "Copied to clipboard");
                }
                return;
            case 5:
                // Equivalent of lifecycleScope.launch { } with default context and start; the job
                // is cancelled when the fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> FavouritesReminderAddToDoneKt.favouritesReminderAddToDone(fragment, reminder, continuation));
                return;
            default:
                throw null;
        }
    }
}
