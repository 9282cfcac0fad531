/*
 * Applies edits from the add/edit screen to the reminder held by the activity, saves it and
 * reschedules its alert. The old report type is read before it is overwritten, so a switch between
 * notification and alarm can cancel the old alert and pick a fresh id. The new alert, the toast
 * and the finish follow only a successful update.
 */
package app.reminder.activity.tasks

import android.util.Log
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.AddNewReminder
import java.util.Random

public suspend  fun editReminder(activity: AddNewReminder,title:String ,date:String,
                        time: String,repeat: String,marker: String?,reportAs: String, triggerTime:Long) {

    activity.getCurrentReminder().title =title
    activity.getCurrentReminder().date =date
    activity.getCurrentReminder().time =time
    activity.getCurrentReminder().repeat = repeat
    activity.getCurrentReminder().marker = marker
    var alarmId:Int

    val random = Random()
    //Notification converted to alarm
    if (activity.getCurrentReminder().reportAs!!.contains("Notification") && reportAs == "Alarm") {
        ReminderUtils.cancelAlarm(activity,activity.getCurrentReminder().alarmId)//As type change create new id
        alarmId = random.nextInt(10000000)
    } else {
        //Alarm converted to notification
        if (activity.getCurrentReminder().reportAs!!.contains("Alarm") && reportAs == "Notification") {
            alarmId = random.nextInt(10000000)
            ReminderUtils.cancelAlarm(activity,activity.getCurrentReminder().alarmId)//As type change create new id
        } else {
            //Already alarm or notification same as update
           alarmId = activity.getCurrentReminder().alarmId
        }
    }
    // This is written only after the checks above, which must see the old type.
    activity.getCurrentReminder().reportAs = reportAs
    activity.getCurrentReminder().alarmId = alarmId
    val dao = activity.reminderDatabase.reminderDao()
    val result = dao.update(activity.getCurrentReminder())
    if (result > 0) {
        ReminderUtils.scheduleAlarm(activity,triggerTime,title,repeat,alarmId,reportAs)
        Log.d(activity.TAG, "saveReminder: $triggerTime")
        ReminderUtils.showToast(activity,"Reminder Updated Successfully");
        activity.finish()
    } else {
        ReminderUtils.showToast(activity,"Reminder Updated Failed");
    }
}
