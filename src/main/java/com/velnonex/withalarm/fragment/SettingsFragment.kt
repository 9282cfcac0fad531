/*
 * Shows and changes two settings. The font size row opens a single-choice dialog over FONT_SIZES
 * with the stored value preselected, and FontSizeSelectListener handles the choice. The alarm
 * sound row checks Settings.System.canWrite. With the permission, it launches the system ringtone
 * picker for alarm sounds; a picked result is written as the system default alarm and the label is
 * refreshed. Without it, a dialog passes this fragment to SettingsClickListener. showAlarmSound
 * reads the label back from RingtoneManager each time.
 */
package com.velnonex.withalarm.fragment

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SettingsBaseBinding
import app.preferences.AppPreferences
import app.reminder.update.FontSizeSelectListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velnonex.withalarm.R
import unnamed.EmptyDialogListener
import unnamed.SettingsClickListener

/**
 * The settings screen: the font size of the reminder rows, and the alarm sound, which is the
 * system's default alarm and so needs the write-settings permission.
 */
class SettingsFragment : Fragment() {
    lateinit var appPreferences: AppPreferences
    lateinit var binding: SettingsBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        appPreferences = AppPreferences(requireContext())
        binding.fontSizeText.text = appPreferences.getFontSize()
        binding.fontSizeLayout.setOnClickListener {
            // indexOf gives -1 when the stored size isn't in FONT_SIZES, and then no item starts
            // checked; "16sp" would preselect index 2.
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Font size")
                .setSingleChoiceItems(FONT_SIZES, FONT_SIZES.indexOf(appPreferences.getFontSize()), FontSizeSelectListener(this, FONT_SIZES))
                .setPositiveButton("OK", EmptyDialogListener.INSTANCE)
                .show()
        }
        showAlarmSound()
        binding.alarmSoundLayout.setOnClickListener { checkWriteSettings() }
        return binding.root
    }

    fun checkWriteSettings() {
        // Checked on every tap, so a permission granted outside the app counts without reopening
        // this screen.
        if (Settings.System.canWrite(requireContext())) {
            val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM)
            startActivityForResult(intent, PICK_ALARM_SOUND)
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Permission needed")
                .setMessage("Allow the app to modify system settings to change the alarm sound.")
                .setPositiveButton("Allow", SettingsClickListener(1, this))
                .setNeutralButton("Check again", SettingsClickListener(0, this))
                .setNegativeButton("Cancel", EmptyDialogListener.SECOND_INSTANCE)
                .show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns no data, so uri is null and nothing is saved.
        val uri = data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
        if (requestCode == PICK_ALARM_SOUND && resultCode == Activity.RESULT_OK && uri != null) {
            // Device-wide, so AlarmActivity, which plays the default alarm URI, rings with the new
            // sound.
            RingtoneManager.setActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_ALARM, uri)
            showAlarmSound()
        }
    }

    private fun showAlarmSound() {
        val uri = RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_ALARM)
        // Falls back to "Default" when no default alarm is set or no ringtone resolves for it.
        binding.alarmSoundDefaultText.text =
            uri?.let { RingtoneManager.getRingtone(requireContext(), it)?.getTitle(requireContext()) } ?: "Default"
    }

    companion object {
        private const val PICK_ALARM_SOUND = 5
        private val FONT_SIZES = arrayOf("12sp", "14sp", "16sp", "18sp", "20sp")
    }
}
