/*
 * Saves a reminder's new date and time. Only if the postponed instant is still ahead does it
 * schedule the alert at that instant; either way the search list is reloaded.
 */
package app.reminder.activity.tasks

import android.util.Log
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.SearchActivity
import kotlin.jvm.internal.Ref

internal suspend fun updatePostpone(activity: SearchActivity, reminder: AddNewReminderEntity, newDate: String, newTime: String, postponeTime: Ref.LongRef, option: String) {
    val title = reminder.title
    val alarmId: Int = reminder.alarmId
    val reportAs = reminder.reportAs
    reminder.date = newDate
    reminder.time = newTime
    val dao = activity.database.reminderDao()
    val result = dao.update(reminder)
    if (result > 0) {
        val curTime = System.currentTimeMillis()
        var messages: String
        // At or before now, the new date is still saved, but no alert is scheduled and the toast
        // omits the option.
        if (curTime < postponeTime.element) {
            val repeat = reminder.repeat
            // The alarm id is unchanged, and no alert is cancelled first.
            ReminderUtils.scheduleAlarm(activity, postponeTime.element, title!!, repeat!!, alarmId, reportAs!!)
            messages = "Postponed by $option"
        } else {
            messages = "Postponed by ."
        }
        ReminderUtils.showToast(activity, messages)
        Log.d(activity.tag, "saveReminder: ${postponeTime.element}")
        SearchActivity.reload(activity)
    } else {
        ReminderUtils.showToast(activity, "Reminder Updated Failed")
    }
}
