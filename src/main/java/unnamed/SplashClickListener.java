/*
 * Handles the buttons of a splash dialog. Branch 0 continues into the app. Branch 1 opens the
 * system screen for letting this package draw over other apps, started for a result under request
 * code 100.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.velnonex.withalarm.activity.SplashActivity;

public final class SplashClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.branch == 0) {
            ((SplashActivity) this.activity).continueToApp();
        } else if (this.branch == 1) {
            ((SplashActivity) this.activity).startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + ((SplashActivity) this.activity).getPackageName())), 100);
        } else {
            // Branches other than 0 and 1 throw NullPointerException via throw null.
            throw null;
        }
    }

    public final int branch;
    /**
     * Both handled branches cast this to SplashActivity.
     */
    public final Object activity;

    public  SplashClickListener(int branch, Object activity) {
        this.branch = branch;
        this.activity = activity;
    }

}
