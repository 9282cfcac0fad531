/*
 * Gives dialog builders a field-free button listener whose onClick is empty, for buttons that need
 * a listener object but no behaviour.
 */
package app.reminder.activity.tasks;

import android.content.DialogInterface;

/**
 * Listener for dialog buttons that need a listener but no action. It ignores every click; reuse
 * INSTANCE instead of creating new ones.
 */
public final class SearchPostponeCancelListener implements DialogInterface.OnClickListener {

    /**
     * One instance created at class load; the class holds no state, so every dialog can be handed
     * this same object.
     */
    public static final SearchPostponeCancelListener INSTANCE = new SearchPostponeCancelListener();

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (e.g. {@link
     *               DialogInterface#BUTTON1}) or the position
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
