/*
 * A stateless dialog button listener reused via INSTANCE. Its onClick does nothing, so the
 * dialog's own handling is all that occurs.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class LaterDialogListener implements DialogInterface.OnClickListener {
    public static final LaterDialogListener INSTANCE = new LaterDialogListener();

    public LaterDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
