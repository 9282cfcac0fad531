/*
 * Marks the reminder done and saves it, then reloads the list, or toasts when the update changes
 * no rows.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils

suspend fun AllReminderFragment.addReminderToDone(reminder: AddNewReminderEntity) {
    // The caller's entity stays marked done even if the update fails.
    reminder.isDone = true
    val rowsAffected = getReminderDatabase().reminderDao().update(reminder)
    if(rowsAffected>0){
        reloadReminders()
    }else {
        activity?.run { ReminderUtils.showToast(this,"Reminder Added Failed") }
    }
}
