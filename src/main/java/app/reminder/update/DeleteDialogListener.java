/*
 * A stateless dialog button listener shared through INSTANCE. Its onClick does nothing, so the
 * dialog's own behaviour is all that happens.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class DeleteDialogListener implements DialogInterface.OnClickListener {
    public static final DeleteDialogListener INSTANCE = new DeleteDialogListener();

    public DeleteDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
