/*
 * Saves a postponed reminder for the calendar-day screen. run puts the new date and time strings
 * on the entity and writes it through the DAO. When a row is updated, it sets an alarm if
 * postponeTime is still ahead, shows a toast and reloads the day view for the selected date.
 * postponeTime is a shared Ref.LongRef, so run reads whatever value the holder has when it
 * executes.
 */
package app.reminder.activity.tasks

import android.util.Log
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.CalendarDayActivity
import kotlin.jvm.internal.Ref

class UpdatePostponeReminderTask(
    private val activity: CalendarDayActivity,
    private val reminder: AddNewReminderEntity,
    private val newDate: String,
    private val newTime: String,
    private val postponeTime: Ref.LongRef,
    private val postponeOption: String
) {
    suspend fun run() {
        reminder.date = newDate
        reminder.time = newTime
        val result = activity.getDatabase().reminderDao().update(reminder)
        if (result > 0) {
            // An alarm is set only while the postponed time is still ahead.
            if (System.currentTimeMillis() < postponeTime.element) {
                // title, repeat and reportAs must be non-null here; otherwise !! throws after the
                // row is already saved.
                ReminderUtils.scheduleAlarm(activity, postponeTime.element, reminder.title!!,
                    reminder.repeat!!, reminder.alarmId, reminder.reportAs!!)
                ReminderUtils.showToast(activity, "Postponed by $postponeOption")
            } else {
                ReminderUtils.showToast(activity, "Postponed by .")
            }
            Log.d(activity.tag, "saveReminder: ${postponeTime.element}")
            CalendarDayActivity.reload(activity, activity.selectedDate())
        } else {
            ReminderUtils.showToast(activity, "Reminder Updated Failed")
        }
    }
}
