/*
 * Creates a reminder entity and inserts it. Only on a positive row id does it schedule the alert,
 * show a toast and close the screen.
 */
package app.reminder.activity.tasks

import android.util.Log
import androidx.room.CoroutinesRoom
import app.reminder.db.AddNewReminderEntity
import app.reminder.db.ReminderDaoImpl
import app.reminder.db.ReminderInsertCallable
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.AddNewReminder

public suspend fun saveReminder(activity: AddNewReminder, title:String ,date:String,
                       time: String,repeat: String,marker: String?,reportAs: String, triggerTime:Long) {
    // This is the current epoch milliseconds truncated to Int, so the id may be negative, and
    // saves within one millisecond share it.
    val alarmId = System.currentTimeMillis().toInt()
    val notifyAdv = "Not Specified"
    val reminder = AddNewReminderEntity(0, title, date, time, repeat, marker, reportAs, notifyAdv, false, alarmId, false)
    // The cast fails for any other DAO class, and the database handle below comes from it.
    val dao = activity.reminderDatabase.reminderDao() as ReminderDaoImpl
    // insert inside a transaction; the result is the new row id
    val rowId = CoroutinesRoom.execute(dao.database, true, ReminderInsertCallable(dao,reminder))
    if (rowId > 0) {
        ReminderUtils.scheduleAlarm(activity,triggerTime,title,repeat,alarmId,reportAs)
        Log.d(activity.TAG, "saveReminder: $triggerTime")
        Log.d(activity.TAG, "saveReminder: alarmid $alarmId")
        ReminderUtils.showToast(activity,"Reminder Added Successfully");
        activity.finish()
    } else {
        ReminderUtils.showToast(activity,"Reminder Added Failed");
    }
}
