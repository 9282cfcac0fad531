/*
 * Checks two settings rows. Picking the fourth font size stores "18sp", shows it in the row and
 * sets the size of home list titles. While app ops refuses writing system settings, the alarm
 * sound row shows a dialog, and once the mode is allowed its neutral button opens the ringtone
 * picker. A reminder a week ahead gives the home list a row to measure.
 */
package com.velnonex.withalarm

import android.app.AppOpsManager
import android.content.DialogInterface
import android.media.RingtoneManager
import android.os.Process
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPreferences
import com.velnonex.withalarm.database.ReminderDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    @Test
    fun fontSizeIsStoredShownAndUsedByListRowsAndAlarmSoundAsksForPermission() {
        AppTestSupport.saveReminder("Water plants", 7 * 24 * 60)
        val activity = AppTestSupport.startApp()
        AppTestSupport.open(activity, R.id.nav_settings)

        activity.findViewById<android.view.View>(R.id.llFontSize)!!.performClick()
        val sizes = ShadowDialog.getLatestDialog() as AlertDialog
        // Index 3 is the fourth entry of the size list, which the assertions below tie to 18sp.
        shadowOf(sizes.listView).performItemClick(3)
        AppTestSupport.idle()
        assertEquals("18sp", AppPreferences(activity).getFontSize())
        assertEquals("18sp", activity.findViewById<TextView>(R.id.tvSettingsFontSize)!!.text.toString())
        sizes.dismiss()

        // the permission is missing: the alarm sound row asks for it; once granted, "Check again" opens the picker
        val appOps = shadowOf(activity.getSystemService(AppOpsManager::class.java)!!)
        // MODE_ERRORED makes the check for writing settings fail, so the click must ask rather
        // than open the picker.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ERRORED)
        activity.findViewById<android.view.View>(R.id.llAlarmSound)!!.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, ask.isShowing)
        // Allowed before the neutral button is pressed, so that button's check passes and the
        // picker starts.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        ask.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        AppTestSupport.idle()
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, shadowOf(activity).nextStartedActivity.action)

        AppTestSupport.open(activity, R.id.nav_home)
        val row = activity.findViewById<RecyclerView>(R.id.rvUpcomingReminderList)!!.getChildAt(0)
        val title = row.findViewById<TextView>(R.id.tvReminderTitle)!!
        // The expected size is 18sp turned into pixels with the same display metrics; 0.01f
        // absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, activity.resources.displayMetrics), title.textSize, 0.01f)
    }
}
