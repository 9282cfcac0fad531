/*
 * Implements a dialog click listener that ignores every click. The two shared instances differ
 * only in kind, and onClick has no cases for it.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyDialogListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 and 1 are ever passed in this class, by the two shared instances.
     */
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither kind does anything on click.
        switch (kind){

        }
    }

    public EmptyDialogListener(int kind) {

        this.kind = kind;
    }

    public static  final EmptyDialogListener INSTANCE = new EmptyDialogListener(0);

    public static final EmptyDialogListener SECOND_INSTANCE = new EmptyDialogListener(1);
}
