/*
 * Click listener that does nothing when its mode is 0 or 1. The two shared instances cover those
 * modes, so callers can reuse them instead of creating new ones.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpClickListener2 implements DialogInterface.OnClickListener {
    public static final NoOpClickListener2 NO_OP_FIRST = new NoOpClickListener2(0);
    public static final NoOpClickListener2 NO_OP_SECOND = new NoOpClickListener2(1);
    public final int mode;

    public NoOpClickListener2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
        }
    }
}
