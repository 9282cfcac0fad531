/*
 * Dialog button listener for the settings fragment: kind 0 calls its checkWriteSettings, and kind
 * 1 opens the system screen where the user can let this app modify system settings.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.velnonex.withalarm.fragment.SettingsFragment;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((SettingsFragment) target).checkWriteSettings();
                return;
            case 1:
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                Activity activity = ((SettingsFragment) target).getActivity();
                // The package URI scopes the system screen to this app, using the host activity's
                // package name.
                intent.setData(Uri.parse("package:" + (activity != null ? activity.getPackageName() : null)));
                ((SettingsFragment) target).startActivityForResult(intent, 999);
                return;
            default:
                throw null;
        }
    }
}
