/*
 * Checks the Upcoming screen: a reminder a week out is listed while ones for later today and
 * tomorrow are not. Postponing it by 1 hour moves its stored time, its alarm and its shown time,
 * and a second postpone with the default 15 minutes moves it once more.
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

@RunWith(RobolectricTestRunner::class)
class UpcomingScreenTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    @Test
    fun showsRemindersAfterTomorrowAndPostponesOne() {
        val dentist = AppTestSupport.saveReminder("Dentist next week", 7 * 24 * 60)
        AppTestSupport.saveReminder("Later today", 1)
        AppTestSupport.saveReminder("Tomorrow call", 24 * 60)
        val activity = AppTestSupport.startApp()
        AppTestSupport.open(activity, R.id.nav_upcoming)

        val list = activity.findViewById<RecyclerView>(R.id.rvUpcomingReminderList)!!
        val shown = AppTestSupport.texts(list)
        assertTrue(shown.contains("Dentist next week"))
        assertTrue(!shown.contains("Later today") && !shown.contains("Tomorrow call"))

        // dots -> options sheet -> Postpone -> "1 hour" -> Postpone
        AppTestSupport.postpone(list.getChildAt(0), 2)

        // due is the saved date and time plus 3,600,000 milliseconds, so 09:00 becomes 10:00.
        val due = ReminderUtils.dateTimeFormat.parse(dentist.date + " " + dentist.time)!!.time + 60 * 60 * 1000
        val saved = AppTestSupport.reminders().first { it.id == dentist.id }
        assertEquals(ReminderUtils.timeFormat.format(due), saved.time)
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        assertEquals(due, alarms.nextScheduledAlarm!!.triggerAtTime)
        // The refreshed row must show the new time, as saved.time holds it in the app's format.
        assertTrue(AppTestSupport.texts(list).contains(saved.time))
        // with no item tapped the checked 15 minutes applies, not the 1 hour picked before
        AppTestSupport.postpone(list.getChildAt(0))
        // due already includes the hour, so the reminder ends 75 minutes after its first time.
        assertEquals(due + 15 * 60_000L, AppTestSupport.due(dentist.id))
    }
}
