package app.reminder.activity.tasks

import android.util.Log
import app.reminder.db.ReminderDaoImpl
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.AddNewReminder
import java.util.Random

public suspend  fun editReminder(activity: AddNewReminder,store_title:String ,store_description:String,
                        store_repeat: String,timeStoreFormat: String,selectedImagePath: String?,reportAs: String, triggerTime:Long) {

    // Parameters land by position: store_description becomes date, store_repeat time,
    // timeStoreFormat repeat.
    activity.getCurrentReminder().title =store_title
    activity.getCurrentReminder().date =store_description
    activity.getCurrentReminder().time =store_repeat
    activity.getCurrentReminder().repeat = timeStoreFormat
    activity.getCurrentReminder().marker = selectedImagePath
    var id:Int

    val random = Random()
    //Notification converted to alarm
    if (activity.getCurrentReminder().reportAs!!.contains("Notification") && reportAs == "Alarm") {
        ReminderUtils.cancelAlarm(activity,activity.getCurrentReminder().alarmId)//As type change create new id
        id = random.nextInt(10000000)
    } else {
        //Alarm converted to notification
        if (activity.getCurrentReminder().reportAs!!.contains("Alarm") && reportAs == "Notification") {
            id = random.nextInt(10000000)
            ReminderUtils.cancelAlarm(activity,activity.getCurrentReminder().alarmId)//As type change create new id
        } else {
            //Already alarm or notification same as update
           id = activity.getCurrentReminder().alarmId
        }
    }
    activity.getCurrentReminder().reportAs = reportAs
    activity.getCurrentReminder().alarmId = id
    val dao = activity.reminderDatabase.reminderDao() as ReminderDaoImpl
    val result = dao.update(activity.getCurrentReminder())
    if (result > 0) {
        // Scheduling waits for a successful update, so a failed update leaves the previous alarm
        // as it was.
        ReminderUtils.scheduleAlarm(activity,triggerTime,store_title,timeStoreFormat,id,reportAs)
        Log.d(activity.TAG, "saveReminder: $triggerTime")
        ReminderUtils.showToast(activity,"Reminder Updated Successfully");
        activity.finish()
    } else {
        ReminderUtils.showToast(activity,"Reminder Updated Failed");
    }
}
