/*
 * Toggles the reminder's favourite flag, saves it and reloads the search list. A failed update
 * shows a toast while the flag stays toggled on the object.
 */
package app.reminder.activity.tasks

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.SearchActivity

internal suspend fun updateReminder(activity:SearchActivity, reminder: AddNewReminderEntity) {
    reminder.isFav = !reminder.isFav
    val dao = activity.database.reminderDao()
    val updatedRows = dao.update(reminder)
    if (updatedRows > 0) {
        SearchActivity.reload(activity)
    } else {
        ReminderUtils.showToast(activity,"Reminder Added Failed");
    }
}
