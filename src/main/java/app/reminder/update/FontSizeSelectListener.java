/*
 * Handles a pick in the font-size choice dialog. The chosen entry from sizes is written to the
 * fragment's preferences and then shown in the settings screen's font-size label.
 */
package app.reminder.update;

import android.content.DialogInterface;

import app.databinding.SettingsBaseBinding;
import app.preferences.AppPreferences;
import com.velnonex.withalarm.fragment.SettingsFragment;

public final class FontSizeSelectListener implements DialogInterface.OnClickListener {
    public final SettingsFragment settingsFragment;
    public final String[] sizes;

    public FontSizeSelectListener(SettingsFragment settingsFragment, String[] sizes) {
        this.settingsFragment = settingsFragment;
        this.sizes = sizes;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        AppPreferences preferences = this.settingsFragment.appPreferences;
        // position indexes sizes directly, so sizes must be the same array, in the same order,
        // that the dialog lists; an index outside it throws.
        String fontSize = this.sizes[position];
        // The value is stored under the key fount_size, and any code reading it back must use
        // exactly that string.
        preferences.editor.putString("fount_size", fontSize);
        preferences.editor.commit();
        SettingsBaseBinding binding = this.settingsFragment.binding;
        binding.fontSizeText.setText(String.valueOf(this.sizes[position]));
    }
}
