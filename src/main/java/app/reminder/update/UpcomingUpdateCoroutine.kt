/*
 * Toggles the favourite flag on an upcoming reminder in memory, writes it back through the DAO,
 * and reloads the upcoming list when a row changed.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.UpcomingFragment

suspend fun updateUpcomingReminder(fragment: UpcomingFragment, reminder: AddNewReminderEntity) {
    reminder.isFav = !reminder.isFav
    val result = fragment.getReminderDatabase().reminderDao().update(reminder)
    if (result > 0) {
        fragment.reloadReminders()
    } else {
        fragment.activity?.let { ReminderUtils.showMessage(it, "Reminder Added Failed") }
    }
}
