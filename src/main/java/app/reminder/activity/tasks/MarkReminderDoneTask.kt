/*
 * Marks one reminder done from the search screen and writes the flag through the DAO. A positive
 * updated-row count shows a toast and reloads SearchActivity, while zero shows only a failure
 * toast.
 */
package app.reminder.activity.tasks

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.SearchActivity

class MarkReminderDoneTask(private val activity: SearchActivity, private val reminder: AddNewReminderEntity) {
    suspend fun run() {
        // The flag is set on the passed entity first and stays set in memory if the update fails.
        reminder.isDone = true
        val updatedRows = activity.database.reminderDao().update(reminder)
        if (updatedRows > 0) {
            ReminderUtils.showToast(activity, "Marked as Done")
            SearchActivity.reload(activity)
        } else {
            ReminderUtils.showToast(activity, "Reminder Added Failed")
        }
    }
}
