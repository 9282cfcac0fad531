/*
 * A dialog click launches a coroutine on the search activity's lifecycle scope that deletes the
 * given reminder. On success its alert is cancelled and the list reloaded; otherwise a toast
 * reports failure.
 */
package app.reminder.activity.tasks

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.SearchActivity
import kotlinx.coroutines.launch

public class SearchDeleteListener(public val activity: SearchActivity, public val reminder:AddNewReminderEntity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {

        // The which value is ignored, so every button of the dialog deletes.
        activity.lifecycleScope.launch {
            deleteReminder(activity,reminder)
        }
    }
}
suspend fun deleteReminder(activity:SearchActivity,reminder:AddNewReminderEntity) {
    val dao = activity.database.reminderDao()
    val result = dao.delete(reminder)
    if (result > 0) {
        ReminderUtils.cancelAlarm(activity, reminder.alarmId)
        SearchActivity.reload(activity)
    } else {
        ReminderUtils.showToast(activity, "Delete Fail")
    }
}
