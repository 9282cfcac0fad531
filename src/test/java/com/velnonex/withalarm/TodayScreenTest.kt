/*
 * Checks the Today screen: only reminders later today are listed. The options sheet's postpone
 * moves one to tomorrow at 10:00 with a matching alarm and another by the checked 15 minutes. Done
 * clears any row still left, after which the empty layout is in view.
 */
package com.velnonex.withalarm

import android.app.AlarmManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.database.ReminderDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TodayScreenTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    @Test
    fun showsLaterTodayAndPostponesToTomorrowMorning() {
        // halfway to midnight and halfway back to the day's start, so both stay today
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        // At 14:00, now is 840, so both are saved (1440 - 840) / 2 = 300 minutes ahead, at 19:00.
        val gym = AppTestSupport.saveReminder("Gym later", (24 * 60 - now) / 2)
        val tea = AppTestSupport.saveReminder("Tea later", (24 * 60 - now) / 2)
        // At 14:00 this is -421 minutes, 06:59 today; the extra minute keeps it in the past even
        // when now / 2 rounds to zero.
        AppTestSupport.saveReminder("Missed call", -now / 2 - 1)
        AppTestSupport.saveReminder("Tomorrow call", 24 * 60)
        val activity = AppTestSupport.startApp()
        AppTestSupport.open(activity, R.id.nav_today)

        val list = activity.findViewById<RecyclerView>(R.id.rvTodayReminderList)!!
        val shown = AppTestSupport.texts(list)
        assertTrue(shown.contains("Gym later"))
        assertTrue(!shown.contains("Missed call") && !shown.contains("Tomorrow call"))

        // dots -> options sheet -> Postpone -> "Tomorrow at 10:00" -> Postpone
        AppTestSupport.postpone(list.getChildAt(0), 3)

        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time
        val saved = AppTestSupport.reminders().first { it.id == gym.id }
        assertEquals(ReminderUtils.dateFormat.format(tomorrow), saved.date)
        assertEquals("10:00 AM", saved.time)
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        // The expected trigger time is the saved date with 10:00 AM, parsed by the app's own
        // formatter.
        assertEquals(ReminderUtils.dateTimeFormat.parse(saved.date + " 10:00 AM")!!.time, alarms.nextScheduledAlarm!!.triggerAtTime)
        // the row left, with no item tapped, takes the checked 15 minutes, not Tomorrow at 10:00 picked before
        val teaDue = AppTestSupport.due(tea.id)
        // With gym moved to tomorrow, the first row left is tea.
        AppTestSupport.postpone(list.getChildAt(0))
        assertEquals(teaDue + 15 * 60_000L, AppTestSupport.due(tea.id))
        // Done takes it off the list, unless the 15 minutes already took it past midnight
        list.getChildAt(0)?.let {
            it.findViewById<View>(R.id.ivDots)!!.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDone)!!.performClick()
            AppTestSupport.idle()
        }
        // the list is empty now, so the empty layout shows instead
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llEmptyLayout)!!.visibility)
    }
}
