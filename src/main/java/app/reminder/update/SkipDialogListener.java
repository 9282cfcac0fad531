/*
 * A stateless dialog button listener shared through INSTANCE. Its onClick does nothing, so presses
 * have no effect here.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class SkipDialogListener implements DialogInterface.OnClickListener {
    public static final SkipDialogListener INSTANCE = new SkipDialogListener();

    public SkipDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
