/*
 * Rebuilds TomorrowFragment's tomorrowReminders from the database. It fetches reminders not marked
 * done and keeps those whose stored date string equals tomorrow formatted with
 * ReminderUtils.dateFormat. It then switches between the list and the empty layout and refreshes
 * the adapter.
 */
package app.reminder.update

import android.view.View
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.TomorrowFragment
import java.util.Calendar

/**
 * reloadReminders coroutine in TomorrowFragment
 */
class GetReminderListCoroutine(private val fragment: TomorrowFragment) {

    suspend fun run() {
        val reminders: List<AddNewReminderEntity> = fragment.reminderDatabase.reminderDao().getRemindersByDone(false)

        val calendar = Calendar.getInstance()
        // Adding one day rolls over month and year ends, so the last day of a month becomes the
        // first day of the next.
        calendar.add(Calendar.DATE, 1)
        val tomorrow = calendar.time

        // Clearing first stops repeated runs from piling duplicate entries into the shared list.
        fragment.tomorrowReminders.clear()
        for (reminder: AddNewReminderEntity in reminders) {
            // The match is exact string equality, so a stored date in any other format never
            // counts as tomorrow.
            if (ReminderUtils.dateFormat.format(tomorrow) == reminder.date) {
                fragment.tomorrowReminders.add(reminder)
            }
        }
        if (fragment.tomorrowReminders.isEmpty()) {
            fragment.binding.rvTomorrowReminderList.visibility = View.GONE
            fragment.binding.llEmptyLayout.visibility = View.VISIBLE
        } else {
            fragment.binding.rvTomorrowReminderList.visibility = View.VISIBLE
            fragment.binding.llEmptyLayout.visibility = View.GONE
        }

        fragment.reminderListAdapter.notifyDataSetChanged()
    }

}
