/*
 * Flips a reminder's favourite flag and saves it, then reloads the done list on success or shows a
 * message through the activity on failure.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.DoneReminderFragment

suspend fun doneReminderUpdate(fragment: DoneReminderFragment, reminder: AddNewReminderEntity) {
    // A toggle, so a second call restores the original value.
    reminder.isFav = !reminder.isFav

    val status = fragment.reminderDatabase.reminderDao().update(reminder)

    if (status > 0) {
        fragment.loadReminderList()
    }
    else {
        fragment.activity?.let {
            ReminderUtils.showMessage(
                it,
                "Reminder Added Failed"
            )
        }
    }
}
