/*
 * A stateless dialog button listener reused via INSTANCE. Its onClick body is empty, so a press
 * triggers no work here.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class RetryDialogListener implements DialogInterface.OnClickListener {
    public static final RetryDialogListener INSTANCE = new RetryDialogListener();

    public RetryDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
