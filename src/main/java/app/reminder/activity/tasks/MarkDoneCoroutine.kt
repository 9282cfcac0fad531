/*
 * Sets the reminder's done flag, writes it back and, on success, reloads the day view for the
 * selected date.
 */
package app.reminder.activity.tasks

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.CalendarDayActivity

internal suspend fun markDone(activity:CalendarDayActivity, reminder:AddNewReminderEntity) {
    // The flag stays set on the object even when the update changes no row.
    reminder.isDone = true
    val dao = activity.getDatabase()!!.reminderDao()
    val updatedRows = dao.update(reminder)
    if (updatedRows > 0) {
        ReminderUtils.showToast(activity,"Marked as Done")
        CalendarDayActivity.reload(activity, activity.selectedDate())

    } else {
        ReminderUtils.showToast(activity,"Reminder Added Failed");
    }
}
