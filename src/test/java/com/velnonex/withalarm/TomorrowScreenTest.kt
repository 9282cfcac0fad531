/*
 * Checks the Tomorrow screen and every postpone choice of its options sheet. Four reminders are
 * saved for tomorrow near 09:00, with one later today and one two days out that must stay hidden.
 * A local helper finds a reminder's current row by id, runs the sheet and checks that an alarm
 * matches the new time. The first reminder steps through 15, 30 and 60 minutes and then the
 * default, while the other three go to the day after.
 */
package com.velnonex.withalarm

import android.app.AlarmManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.database.ReminderDatabase
import com.velnonex.withalarm.fragment.TomorrowFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TomorrowScreenTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    @Test
    fun showsTomorrowAndPostponesToEachChoice() {
        // tomorrow at about 09:00, so an hour and three quarters of postponing keeps it tomorrow
        val nine = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0) }
        // Integer division drops the part minute and the added one restores it: at 14:30:20, nine
        // is tomorrow 09:00:20, the gap falls a few milliseconds short of 1110 minutes, truncates
        // to 1109 and becomes 1110.
        val minutes = ((nine.timeInMillis - System.currentTimeMillis()) / 60_000).toInt() + 1
        val reminders = (0..3).map { AppTestSupport.saveReminder("Tomorrow $it", minutes) }
        AppTestSupport.saveReminder("Later today", 1)
        AppTestSupport.saveReminder("In two days", 2 * 24 * 60)
        val activity = AppTestSupport.startApp()
        AppTestSupport.open(activity, R.id.nav_tomorrow)

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as TomorrowFragment
        val list = activity.findViewById<RecyclerView>(R.id.rvTomorrowReminderList)!!
        assertEquals(listOf("Tomorrow 0", "Tomorrow 1", "Tomorrow 2", "Tomorrow 3"), fragment.tomorrowReminders.map { it.title })
        assertTrue(AppTestSupport.texts(list).contains("Tomorrow 0"))

        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        fun dueOf(r: AddNewReminderEntity) = ReminderUtils.dateTimeFormat.parse(r.date + " " + r.time)!!.time
        // dots -> options sheet -> Postpone -> choice -> Postpone; returns the saved row
        fun postpone(reminder: AddNewReminderEntity, choice: Int?): AddNewReminderEntity {
            // Looked up by id each time, since earlier postpones move reminders within or out of
            // tomorrowReminders.
            val position = fragment.tomorrowReminders.indexOfFirst { it.id == reminder.id }
            // Scrolling first binds the row, as findViewHolderForAdapterPosition gives null for a
            // position without a laid-out holder.
            list.scrollToPosition(position)
            AppTestSupport.idle()
            AppTestSupport.postpone(list.findViewHolderForAdapterPosition(position)!!.itemView, choice)
            val saved = AppTestSupport.reminders().first { it.id == reminder.id }
            assertTrue(alarms.scheduledAlarms.any { it.triggerAtTime == dueOf(saved) })
            return saved
        }

        // 15 minutes, 30 minutes and 1 hour move the first reminder on from its time
        var first = reminders[0]
        // From 09:00 the first reminder steps to 09:15, 09:45 and 10:45, all still tomorrow.
        for ((choice, step) in listOf(0 to 15, 1 to 30, 2 to 60)) {
            val before = dueOf(first)
            first = postpone(first, choice)
            assertEquals(before + step * 60_000L, dueOf(first))
        }
        // Tomorrow at 10:00, 14:00, 18:00 move the others to the day after their date
        val dayAfter = ReminderUtils.dateFormat.format(dueOf(reminders[1]) + 24 * 60 * 60_000L)
        for ((choice, time) in listOf(3 to "10:00 AM", 4 to "02:00 PM", 5 to "06:00 PM")) {
            // choice - 2 maps choices 3, 4 and 5 to reminders 1, 2 and 3.
            val saved = postpone(reminders[choice - 2], choice)
            assertEquals(dayAfter to time, saved.date to saved.time)
        }
        // with no item tapped the checked 15 minutes applies, not the 18:00 picked before
        val before = dueOf(first)
        first = postpone(first, null)
        assertEquals(before + 15 * 60_000L, dueOf(first))
        // Only the first reminder is still tomorrow, at 11:00 in the example above.
        assertEquals(listOf(first.title), fragment.tomorrowReminders.map { it.title })
        assertTrue(AppTestSupport.texts(list).contains(first.time))
    }
}
