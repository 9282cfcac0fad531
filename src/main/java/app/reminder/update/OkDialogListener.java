/*
 * A stateless dialog button listener shared through INSTANCE. Its onClick is empty, so a press
 * runs nothing here.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class OkDialogListener implements DialogInterface.OnClickListener {
    public static final OkDialogListener INSTANCE = new OkDialogListener();

    public OkDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
