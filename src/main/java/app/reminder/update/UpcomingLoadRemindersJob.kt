/*
 * Rebuilds the upcoming screen's list from reminders not marked done. It keeps only those whose
 * date and time lie in the future and whose date is neither today nor tomorrow. It then switches
 * between the list and the empty layout and tells the adapter to redraw.
 */
package app.reminder.update

import android.view.View
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.UpcomingFragment
import java.util.Calendar
import java.util.Date

class UpcomingLoadRemindersJob(
    private val fragment: UpcomingFragment
) {
    suspend fun run() {
        val reminders = fragment.getReminderDatabase().reminderDao().getRemindersByDone(false)
        fragment.reminderList.clear()
        val calendar = Calendar.getInstance()
        // Calendar.add carries over into the next month or year, so tomorrow stays correct at a
        // month's end.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val tomorrow = calendar.time
        val currentDate = Date()
        // Future reminders, leaving out those for today and tomorrow
        for (reminder in reminders) {
            val currentTime = System.currentTimeMillis()
            val reminderTime =
                ReminderUtils.dateTimeFormat.parse(reminder.date + " " + reminder.time)?.time
            // A reminder whose date and time parse to null makes the !! throw and stops the whole
            // load. For example, a reminder for later today passes this time check but is still
            // dropped by the today check below.
            if (currentTime < reminderTime!!) {
                // Dates are compared as formatted text, so reminder.date must use the same pattern
                // as dateFormat.
                if (ReminderUtils.dateFormat.format(tomorrow) != reminder.date) {
                    if (ReminderUtils.dateFormat.format(currentDate) != reminder.date) {
                        fragment.reminderList.add(reminder)
                    }
                }
            }
        }

        if (fragment.reminderList.isEmpty()) {
            fragment.fragmentUpcomingBinding.rvUpcomingReminderList.visibility = View.GONE
            fragment.fragmentUpcomingBinding.llEmptyLayout.visibility = View.VISIBLE
        } else {
            fragment.fragmentUpcomingBinding.rvUpcomingReminderList.visibility = View.VISIBLE
            fragment.fragmentUpcomingBinding.llEmptyLayout.visibility = View.GONE
        }
        fragment.reminderListAdapter.notifyDataSetChanged()
    }
}
