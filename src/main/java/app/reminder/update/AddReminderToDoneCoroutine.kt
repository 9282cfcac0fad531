package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.utils.ReminderUtils

suspend fun AllReminderFragment.addReminderToDone(reminder: AddNewReminderEntity) {
    // This changes the caller's object, so isDone stays true even if no row updates.
    reminder.isDone = true
    val rowEffected = getDatabase().reminderDao().update(reminder)
    if(rowEffected>0){
        refreshList()
    }else {
        activity?.run { ReminderUtils.showToast(this,"Reminder Added Failed") }
    }
}
