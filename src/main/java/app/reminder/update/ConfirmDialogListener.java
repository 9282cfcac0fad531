/*
 * A single shared dialog button listener with no state. Its onClick body is empty, so clicks cause
 * no work here.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public static final ConfirmDialogListener INSTANCE = new ConfirmDialogListener();

    public ConfirmDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
