/*
 * Reschedules each reminder that is not done, parsing its date and time joined by a space into the
 * trigger time, then closes the activity.
 */
package app.reminder.activity.tasks

import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.BootActivity
import java.util.Date

suspend fun loadReminders(activity: BootActivity) {
    val dao = activity.reminderDatabase.reminderDao()
    val reminders = dao.getRemindersByDone(false)
    //reschedule every reminder not yet done
    for (reminder in reminders) {
        val dateTime: Date = ReminderUtils.dateTimeFormat.parse("${reminder.date} ${reminder.time}")
        val triggerTime = dateTime.time
        // A null title, repeat or report type throws here, and the remaining reminders are not
        // rescheduled.
        ReminderUtils.scheduleAlarm(activity,triggerTime,reminder.title!!,
            reminder.repeat!!,reminder.alarmId,reminder.reportAs!!)
    }
    activity.finish()
}
