/*
 * Postpones a reminder shown on the tomorrow screen. run stores the new date and time on the
 * entity and updates it through the fragment's database. On success it schedules an alarm at
 * referenceTime, only when that epoch-millisecond moment is still ahead. The list is then reloaded
 * through TomorrowFragment.reloadReminders, and the row stays changed even if no alarm was set.
 */
package app.reminder.update

import android.util.Log
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.TomorrowFragment
import kotlin.jvm.internal.Ref

class TomorrowPostponeReminderJob(
    private val fragment: TomorrowFragment,
    private val reminder: AddNewReminderEntity,
    private val date: String,
    private val time: String,
    private val referenceTime: Ref.LongRef,
    private val postponeText: String
) {
    /**
     * Title, reportAs and alarmId are taken before the update; title, repeat and reportAs must be
     * non-null, or the !! calls throw once the row is already saved.
     */
    suspend fun run() {
        val title = reminder.title
        val reportAs = reminder.reportAs
        val alarmId = reminder.alarmId
        reminder.date = date
        reminder.time = time
        val res = fragment.reminderDatabase.reminderDao().update(reminder)
        if (res > 0) {
            val currentTime = System.currentTimeMillis()
            // The alarm is only rescheduled when the new time is still ahead
            if (currentTime < referenceTime.element) {
                fragment.activity?.let {
                    ReminderUtils.scheduleAlarm(
                        it,
                        referenceTime.element,
                        title!!, reminder.repeat!!, alarmId, reportAs!!
                    )
                }
                fragment.activity?.let {
                    ReminderUtils.showToast(
                        it,
                        "Postponed by $postponeText"
                    )
                }
            } else {
                fragment.activity?.let { ReminderUtils.showToast(it, "Postponed by .") }
            }
            Log.d(
                fragment.TAG,
                "saveReminder: ${referenceTime.element}"
            )
            TomorrowFragment.reloadReminders(fragment)
        } else {
            fragment.activity?.let { ReminderUtils.showToast(it, "Reminder Updated Failed") }
        }
    }
}
