/*
 * A shared dialog button listener without state. Its onClick is empty, so pressing the button runs
 * no code here.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class KeepDialogListener implements DialogInterface.OnClickListener {
    public static final KeepDialogListener INSTANCE = new KeepDialogListener();

    public KeepDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
