/*
 * Flips a favourite reminder's done flag, saves it, and refreshes the favourites list; a
 * non-positive update result only shows a message.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils

suspend fun favouritesReminderAddToDone(fragment: FavouritesReminderFragment, reminder: AddNewReminderEntity) {
    // Toggles rather than sets, so a repeat call undoes it.
    reminder.isDone = !reminder.isDone

    val status = fragment.reminderDatabase.reminderDao().update(reminder)

    if (status > 0)
        fragment.loadReminderList()
    else {
        fragment.activity?.let {
            ReminderUtils.showMessage(
                it,
                "Reminder Added Failed"
            )
        }
    }
}
