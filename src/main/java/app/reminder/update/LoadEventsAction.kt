/*
 * Rebuilds the calendar's event dots from every stored reminder. It reads them through the
 * fragment's DAO, empties the fragment's calendarDays and events, adds one EventDay per distinct
 * date and hands the list to the calendar view.
 */
package app.reminder.update

import app.reminder.util.ReminderUtils
import com.applandeo.materialcalendarview.EventDay
import com.velnonex.withalarm.R
import com.velnonex.withalarm.fragment.CalendarFragment
import java.util.Calendar

class LoadEventsAction(private val fragment: CalendarFragment) {

    suspend fun run() {
        val reminders = fragment.reminderDatabase.reminderDao().getAllReminders()

        // Cleared after the load, so the loads of onCreateView and onResume do not add a day twice.
        fragment.calendarDays.clear()
        fragment.events.clear()

        for (reminder in reminders) {
            // Midnight of the reminder's day, as the calendar hands a tapped day to the listener.
            val day = Calendar.getInstance()
            day.time = ReminderUtils.dateFormat.parse(reminder.date!!)!!
            // Calendar.equals compares the instant and the calendar settings, so two reminders
            // parsed to the same midnight are equal and give a single dot.
            if (!fragment.calendarDays.contains(day)) {
                fragment.calendarDays.add(day)
                fragment.events.add(EventDay(day, R.drawable.ic_event_dot))
            }
        }

        fragment.binding.calendarView.setEvents(fragment.events)
    }
}
