/*
 * A stateless dialog button listener reused through INSTANCE. Its onClick is empty, so pressing
 * the button triggers no action of its own.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class ClosePickerDialogListener implements DialogInterface.OnClickListener {
    public static final ClosePickerDialogListener INSTANCE = new ClosePickerDialogListener();

    public ClosePickerDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
