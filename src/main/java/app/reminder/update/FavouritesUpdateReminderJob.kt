/*
 * Flips a reminder's favourite flag and saves it through the fragment's database, then reloads the
 * list when a row was updated or shows a toast when none was.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils

class FavouritesUpdateReminderJob(
    private val fragment: FavouritesReminderFragment,
    private val reminder: AddNewReminderEntity
) {
    suspend fun run() {
        reminder.isFav = !reminder.isFav
        val res = fragment.reminderDatabase.reminderDao().update(reminder)
        if (res > 0) {
            fragment.loadReminderList()
        } else {
            fragment.activity?.let { ReminderUtils.showToast(it, "Reminder Added Failed") }
        }
    }
}
