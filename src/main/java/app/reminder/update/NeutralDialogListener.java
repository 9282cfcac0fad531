/*
 * A shared, stateless dialog button listener. Its onClick body is empty, so clicks perform no
 * action of their own.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class NeutralDialogListener implements DialogInterface.OnClickListener {
    public static final NeutralDialogListener INSTANCE = new NeutralDialogListener();

    public NeutralDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
