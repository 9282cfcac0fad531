/*
 * A shared, stateless dialog button listener. Its onClick does nothing, so a click leaves all
 * handling to the dialog itself.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    public CancelDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
