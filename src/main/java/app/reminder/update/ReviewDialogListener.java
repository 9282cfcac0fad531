/*
 * A single shared dialog button listener without fields. Its onClick is empty, so the button runs
 * no code of its own.
 */
package app.reminder.update;

import android.content.DialogInterface;

public final class ReviewDialogListener implements DialogInterface.OnClickListener {
    public static final ReviewDialogListener INSTANCE = new ReviewDialogListener();

    public ReviewDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
