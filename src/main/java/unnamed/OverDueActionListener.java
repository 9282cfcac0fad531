/*
 * Runs the actions of a bottom sheet opened for an overdue reminder on an OverDueFragment. Each of
 * the six actions first dismisses the sheet and then acts on the reminder. Edit and share start
 * activities, and delete and postpone open Material dialogs whose buttons are handled by other
 * listeners. Copy puts the title on the clipboard, and case 5 runs OverDueMarkDoneJob in a
 * coroutine. Postpone stores the preselected option in the fragment's postponeChoice field before
 * the dialog is shown and wires OverDuePostponeListener to both the option list and the Postpone
 * button.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velnonex.withalarm.activity.AddNewReminder;
import com.velnonex.withalarm.fragment.OverDueFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.update.DeleteButtonListener;
import app.reminder.update.KeepDialogListener;
import app.reminder.update.OverDueMarkDoneJob;
import app.reminder.update.RetryDialogListener;
import app.reminder.util.ReminderUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OverDueActionListener implements View.OnClickListener {

    // Bottom-sheet action: 0 edit, 1 delete, 2 postpone, 3 share, 4 copy, 5 OverDueMarkDoneJob
    public final int kind;

    /**
     * Cast to OverDueFragment in every case; it supplies the context, the lifecycle scope and the
     * postponeChoice field.
     */
    public final Object fragment;

    /**
     * The BottomSheetDialog holding the buttons; it is dismissed before any action runs.
     */
    public final Object dialog;

    /**
     * The AddNewReminderEntity acted on; edit, delete, postpone and mark-done receive the whole
     * entity, while share and copy use only its title.
     */
    public final Object reminder;

    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0: {
                ((BottomSheetDialog) dialog).dismiss();
                final OverDueFragment overDueFragment = (OverDueFragment) fragment;
                AddNewReminderEntity reminder = (AddNewReminderEntity) this.reminder;
                // Opens the edit screen with the reminder attached under the add_reminder_table
                // key.
                Intent intent = new Intent(overDueFragment.getContext(), AddNewReminder.class);
                intent.putExtra("add_reminder_table", reminder);
                overDueFragment.startActivity(intent);
                break;
            }

            case 1:
                ((BottomSheetDialog) dialog).dismiss();
                final OverDueFragment deleteHost = (OverDueFragment) fragment;
                AddNewReminderEntity toDelete = (AddNewReminderEntity) this.reminder;
                // requireContext throws IllegalStateException if the fragment is detached, where
                // getContext in case 0 would give null.
                MaterialAlertDialogBuilder deleteDialog = new MaterialAlertDialogBuilder(deleteHost.requireContext());
                deleteDialog.setTitle("Delete the task");
                deleteDialog.setMessage("Are you sure you want to delete the task ?");
                deleteDialog.setNegativeButton("Cancel",
                        KeepDialogListener.INSTANCE);
                // Only Delete gets this reminder, through DeleteButtonListener; Cancel goes to the
                // shared KeepDialogListener.
                deleteDialog.setPositiveButton("Delete",
                        new DeleteButtonListener(deleteHost, toDelete));
                deleteDialog.show();
                break;

            case 2:
                ((BottomSheetDialog) dialog).dismiss();
                final OverDueFragment postponeHost = (OverDueFragment) fragment;
                AddNewReminderEntity toPostpone = (AddNewReminderEntity) this.reminder;


                // The order fixes the indices of the single-choice list, and entry 0 is the preset
                // choice stored below.
                final String[] postponeOptions = new String[]{"15 minutes", "30 minutes", "1 hour",
                        "Tomorrow at 10:00", "Tomorrow at 14:00", "Tomorrow at 18:00"};

                MaterialAlertDialogBuilder postponeDialog = new MaterialAlertDialogBuilder(postponeHost.requireContext());
                postponeDialog.setTitle("PostPone");

                // Item 0 is shown checked; presetting the check delivers no click to the
                // listener, so item 0 is stored here.
                postponeHost.postponeChoice = postponeOptions[0];
                // Mode 1 gets the options array itself, the same one whose first entry was just
                // stored.
                postponeDialog.setSingleChoiceItems(postponeOptions, 0,
                        new OverDuePostponeListener(1, postponeHost, postponeOptions));

                postponeDialog.setNegativeButton("Cancel",
                        RetryDialogListener.INSTANCE);

                // A second OverDuePostponeListener in mode 0 carries the reminder rather than the
                // options.
                postponeDialog.setPositiveButton("Postpone",
                        new OverDuePostponeListener(0, postponeHost, toPostpone));

                postponeDialog.show();
                break;

            case 3: {
                ((BottomSheetDialog) dialog).dismiss();
                // An implicit ACTION_SEND intent of type text/plain lets the system offer any app
                // that accepts text; the body is the reminder title and the subject is fixed.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Android Studio Pro");
                intent.putExtra(Intent.EXTRA_TEXT, ((AddNewReminderEntity) reminder).title);
                intent.setType("text/plain");
                OverDueFragment fragment = (OverDueFragment) this.fragment;
                fragment.startActivity(intent);
                break;
            }

            case 4:
                ((BottomSheetDialog) dialog).dismiss();
                final OverDueFragment copyHost = (OverDueFragment) fragment;
                String txt = ((AddNewReminderEntity) reminder).title;
                Activity activity = copyHost.getActivity();
                // getActivity returns null once the fragment is detached, and then no clipboard is
                // fetched and nothing is copied.
                Object systemService = activity != null ? activity.getSystemService("clipboard") : null;
                ClipboardManager clipboard = (ClipboardManager) systemService;
                // The first argument is only the clip's label; the title is the content.
                ClipData clip = ClipData.newPlainText("label", txt);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                // Fetched again, with its own null check, so a detached fragment shows no toast
                // even though the copy step already handled null.
                FragmentActivity fragmentActivity = copyHost.getActivity();
                if (fragmentActivity != null) {
                    ReminderUtils.showToast(fragmentActivity, "Copied to clipboard");
                }
                break;

            case 5:
                ((BottomSheetDialog) dialog).dismiss();
                // Host and reminder are final locals so the coroutine lambda below can capture
                // them.
                final OverDueFragment markDoneHost = (OverDueFragment) fragment;
                AddNewReminderEntity toMarkDone = (AddNewReminderEntity) this.reminder;

                // launches the job in the fragment's lifecycle scope
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(markDoneHost), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new OverDueMarkDoneJob(markDoneHost, toMarkDone).run(continuation));
                // launch returns at once; the job runs later in the lifecycle scope and is
                // cancelled if the fragment's lifecycle is destroyed first.
                break;

            // Any other kind does nothing, and the sheet stays open.
            default:
        }
    }

    /**
     * Arguments are stored uncast; a wrong type only shows up as ClassCastException when onClick
     * reaches that case.
     */
    public OverDueActionListener(int kind,
                                 Object fragment,
                                 Object dialog,
                                 Object reminder) {

        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
        this.reminder = reminder;
    }
}
