/*
 * Moves a reminder to a new date and time, saves it, and schedules its alarm for the instant held
 * in timestamp. Title, alarmId and reportAs are read first and passed on to
 * ReminderUtils.scheduleAlarm. Any successful update ends by reloading the fragment's list, while
 * a failed update only shows a toast.
 */
package app.reminder.update

import android.util.Log
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import kotlin.jvm.internal.Ref.LongRef

class PostponeReminderTask(
    private val fragment: AllReminderFragment,
    private val reminder: AddNewReminderEntity,
    private val date: String,
    private val time: String,
    private val timestamp: LongRef,
    private val label: String
) {

    suspend fun execute() {
        val title = reminder.title
        val alarmId = reminder.alarmId
        val reportAs = reminder.reportAs


        // The entity is changed in place before saving, so the caller's object holds the new date
        // and time even when the update writes no row.
        reminder.date = date
        reminder.time = time

        val update = fragment.getReminderDatabase().reminderDao().update(reminder)
        if (update > 0) {

            // A timestamp not in the future gets no alarm, though the new date is already saved;
            // for example, one minute in the past leads to the "Postponed by ." toast.
            if (System.currentTimeMillis() < timestamp.element) {
                fragment.activity?.let {
                    // Throws NullPointerException if title, repeat or reportAs is null.
                    ReminderUtils.scheduleAlarm(it, timestamp.element, title!!, reminder.repeat!!, alarmId, reportAs!!)
                }
                fragment.activity?.let { ReminderUtils.showToast(it, "Postponed by $label") }
            } else {
                fragment.activity?.let { ReminderUtils.showToast(it, "Postponed by .") }
            }

            Log.d(fragment.TAG, "saveReminder: ${timestamp.element}")
            reloadPostpone()
        } else {
            fragment.activity?.let { ReminderUtils.showToast(it, "Reminder Updated Failed") }
        }
    }

    private fun reloadPostpone() {
        fragment.reloadReminders()
    }
}
