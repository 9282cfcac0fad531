/*
 * A shared dialog button listener with no fields. Its onClick is empty, so a press runs no code
 * beyond the dialog's default.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    public DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
