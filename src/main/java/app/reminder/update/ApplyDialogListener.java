package app.reminder.update;

import android.content.DialogInterface;

/**
 * Stateless, so the single shared INSTANCE can serve every dialog; the click does nothing.
 */
public final class ApplyDialogListener implements DialogInterface.OnClickListener {
    public static final ApplyDialogListener INSTANCE = new ApplyDialogListener();

    public ApplyDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
