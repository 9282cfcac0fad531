/*
 * A shared dialog button listener with no state. Its onClick does nothing, so clicks leave
 * handling to the dialog.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class ReplaceDialogListener implements DialogInterface.OnClickListener {
    public static final ReplaceDialogListener INSTANCE = new ReplaceDialogListener();

    public ReplaceDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
