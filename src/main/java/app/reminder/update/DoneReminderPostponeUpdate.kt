/*
 * Saves a reminder's postponed date and time, then re-arms its alarm only when the new start is
 * still in the future, and reloads the done list. The start moment arrives as epoch milliseconds
 * in startTimeRef, which is read here but never changed.
 */
package app.reminder.update

import android.util.Log
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.DoneReminderFragment
import kotlin.jvm.internal.Ref

suspend fun doneReminderPostponeUpdate(
    fragment: DoneReminderFragment,
    reminder: AddNewReminderEntity,
    postponeDate: String,
    postponeTime: String,
    startTimeRef: Ref.LongRef,
    postponeText: String
) {
    val title = reminder.title
    val alarmId = reminder.alarmId
    val reportAs = reminder.reportAs

    // Set before the update so the saved row carries the new slot.
    reminder.date = postponeDate
    reminder.time = postponeTime

    val status = fragment.reminderDatabase.reminderDao().update(reminder)

    if (status > 0) {
        // A start 60000 ms after now gets an alarm, while one 1 ms before now only shows a
        // message; a failed update skips both.
        if (System.currentTimeMillis() < startTimeRef.element) {
            fragment.activity?.let {
                // Skipped when the fragment has no activity; title, repeat and reportAs must be
                // non-null or !! throws.
                ReminderUtils.scheduleAlarm(it, startTimeRef.element, title!!, reminder.repeat!!, alarmId, reportAs!!)
            }

            fragment.activity?.let {
                ReminderUtils.showMessage(it, "Postponed by $postponeText")
            }
        } else {
            fragment.activity?.let {
                ReminderUtils.showMessage(it, "Postponed by .")
            }
        }

        Log.d(fragment.TAG, "saveReminder: ${startTimeRef.element}")
        fragment.loadReminderList()
    }
    else {
        fragment.activity?.let {
            ReminderUtils.showMessage(
                it,
                "Reminder Updated Failed"
            )
        }
    }
}
