/*
 * Opens the calendar screen from the drawer, picks the grid for today's month among its pages and
 * checks that days with reminders carry an icon. It then taps today's cell, follows the started
 * intent into CalendarDayActivity and runs Done and Postpone from that day's list. After each step
 * it checks the database, the alarm manager and the rows left.
 */
package com.velnonex.withalarm

import android.app.AlarmManager
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.CalendarDayActivity
import com.velnonex.withalarm.database.ReminderDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CalendarScreenTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    /**
     * The calendar view holds more than one grid, so every GridView under it is collected and the
     * right month is chosen below.
     */
    private fun grids(view: View): List<GridView> = when (view) {
        is GridView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun marksReminderDaysAndOpensADayWhereDoneAndPostponeWork() {
        val now = Calendar.getInstance()
        // On the month's last day, tomorrow belongs to the next page, so rent goes a day back
        // instead; on the 31st, for example, it lands on the 30th.
        val lastDay = now.get(Calendar.DAY_OF_MONTH) == now.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Dentist and Gym are both due now, so today carries two reminders but counts once among
        // the marked days.
        val dentist = AppTestSupport.saveReminder("Dentist", 0)
        val gym = AppTestSupport.saveReminder("Gym", 0)
        val rent = AppTestSupport.saveReminder("Pay rent", if (lastDay) -24 * 60 else 24 * 60)
        val activity = AppTestSupport.startApp()
        AppTestSupport.open(activity, R.id.nav_calendar)

        // the page of this month: its 16th cell lies in this month
        val grid = grids(activity.findViewById<View>(R.id.calendarView)!!).first {
            (it.getItemAtPosition(15) as Date).month == now.get(Calendar.MONTH)
        }
        // Cells are formatted with the same dateFormat as saved reminders, so the strings compare
        // directly.
        val days = (0 until grid.count).map { ReminderUtils.dateFormat.format(grid.getItemAtPosition(it) as Date) }
        // A day counts as marked when its dayIcon holds a drawable, and child i is taken as the
        // cell for position i.
        val marked = days.indices.filter { grid.getChildAt(it).findViewById<ImageView>(R.id.dayIcon)!!.drawable != null }
            .map { days[it] }
        assertEquals(listOf(dentist.date, rent.date).sorted(), marked.sorted())

        // tapping today's mark opens its day with its two reminders
        val today = days.indexOf(dentist.date)
        grid.performItemClick(grid.getChildAt(today), today, today.toLong())
        val opened = shadowOf(activity).nextStartedActivity
        // The tapped day travels as the cal_date extra, in the same date format.
        assertEquals(dentist.date, opened.getStringExtra("cal_date"))
        val day = Robolectric.buildActivity(CalendarDayActivity::class.java, opened).setup().get()
        AppTestSupport.idle()
        val list = day.findViewById<RecyclerView>(R.id.rvCalendarDayReminderList)!!
        // Only reminder titles are kept, so other labels in the rows do not disturb the order
        // check.
        assertEquals(listOf("Dentist", "Gym"), AppTestSupport.texts(list).filter { it == "Dentist" || it == "Gym" || it == "Pay rent" })

        // dots -> Done marks the first one done
        list.getChildAt(0).findViewById<View>(R.id.ivDots)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDone)!!.performClick()
        AppTestSupport.idle()
        assertTrue(AppTestSupport.reminders().first { it.id == dentist.id }.isDone)

        // dots -> PostPone -> "Tomorrow at 10:00" moves the second one and sets its alarm
        AppTestSupport.postpone(list.getChildAt(1), 3)
        // Tomorrow at 10:00 is counted from the test's now, since Gym was due today.
        val tomorrow10 = (now.clone() as Calendar).apply {
            add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        val moved = AppTestSupport.reminders().first { it.id == gym.id }
        assertEquals(ReminderUtils.dateFormat.format(tomorrow10.time) + " 10:00 AM", moved.date + " " + moved.time)
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Exactly one alarm exists, the postponed one; marking Dentist done set none.
        assertEquals(listOf(tomorrow10.timeInMillis), alarms.map { it.triggerAtMs })
        // Gym now falls on another day and leaves this day's list, while Dentist stays on it even
        // though it is done.
        assertEquals(listOf("Dentist"), AppTestSupport.texts(list).filter { it == "Dentist" || it == "Gym" })
    }
}
