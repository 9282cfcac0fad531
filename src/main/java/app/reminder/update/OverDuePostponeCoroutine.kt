/*
 * Moves an overdue reminder to a new date and time, stores it, and sets a fresh alarm only for a
 * future timestamp. The caller passes the date and time strings for storage and a separate
 * millisecond value for the alarm.
 */
package app.reminder.update

import android.util.Log
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.OverDueFragment
import kotlin.jvm.internal.Ref

suspend fun postponeOverDueReminder(
    fragment: OverDueFragment,
    reminder: AddNewReminderEntity,
    snoozeDate: String,
    snoozeTime: String,
    snoozeTimestamp: Ref.LongRef,
    snoozeInfo: String?,
) {
    // Title, alarm id and report setting are read before the update; the later !! on title, repeat
    // and reportAs throws if any is null.
    val title = reminder.title
    val alarmId = reminder.alarmId
    val reportAs = reminder.reportAs
    reminder.date = snoozeDate
    reminder.time = snoozeTime
    val result = fragment.getReminderDatabase().reminderDao().update(reminder)
    // The update returns the number of rows changed, so zero leads to the failure message.
    if (result > 0) {
        val currentTime = System.currentTimeMillis()
        // The alarm is only rescheduled when the new time is still ahead
        if (currentTime < snoozeTimestamp.element) {
            fragment.activity?.let {
                ReminderUtils.scheduleAlarm(
                    it, snoozeTimestamp.element, title!!, reminder.repeat!!, alarmId, reportAs!!
                )
            }
            fragment.activity?.let { ReminderUtils.showMessage(it, "Postponed by $snoozeInfo") }
        } else {
            // A timestamp already past, such as one second before now, lands here: the row keeps
            // the new date and time but no alarm is set.
            fragment.activity?.let { ReminderUtils.showMessage(it, "Postponed by .") }
        }
        Log.d(fragment.TAG, "saveReminder: ${snoozeTimestamp.element}")
        fragment.reloadReminders()
    } else {
        fragment.activity?.let { ReminderUtils.showMessage(it, "Reminder Updated Failed") }
    }
}
