/*
 * Flips a reminder's favourite flag in memory, writes it back through the DAO, and reloads the
 * fragment's list when a row changed.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils

suspend fun updateAllReminder(fragment: AllReminderFragment, reminder: AddNewReminderEntity) {
    reminder.isFav = !reminder.isFav
    val result = fragment.getReminderDatabase().reminderDao().update(reminder)
    if (result > 0) {
        fragment.reloadReminders()
    } else {
        fragment.activity?.let { ReminderUtils.showMessage(it, "Reminder Added Failed") }
    }
}
