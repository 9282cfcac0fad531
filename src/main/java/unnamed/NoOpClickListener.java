/*
 * Dialog button listener that does nothing when clicked, shared through two ready-made instances
 * for kinds 0 and 1.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener DEFAULT_INSTANCE = new NoOpClickListener(0);
    public static final NoOpClickListener ALTERNATE_INSTANCE = new NoOpClickListener(1);
    /**
     * Only 0 and 1 are handled; a listener built with any other kind throws NullPointerException
     * from onClick.
     */
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                throw null;
        }
    }
}
