/*
 * Toggles the favourite flag on a reminder from the tomorrow screen and saves it; a positive
 * update count reloads the list, and otherwise a failure toast is shown.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.TomorrowFragment

class TomorrowUpdateReminderJob(
    private val fragment: TomorrowFragment,
    private val reminder: AddNewReminderEntity
) {
    suspend fun run() {
        reminder.isFav = !reminder.isFav
        val res = fragment.reminderDatabase.reminderDao().update(reminder)
        if (res > 0) {
            TomorrowFragment.reloadReminders(fragment)
        } else {
            fragment.activity?.let { ReminderUtils.showToast(it, "Reminder Added Failed") }
        }
    }
}
