/*
 * Deletes a reminder when any dialog button is clicked, running the DAO call in the fragment's
 * lifecycle coroutine scope. On success it cancels the reminder's alarm and reloads the list,
 * otherwise it shows a toast.
 */
package app.reminder.update

import android.content.DialogInterface
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.TomorrowFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TomorrowDeleteClickListener(
    private val fragment:TomorrowFragment,
    private val reminder: AddNewReminderEntity,
):DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.lifecycleScope.launch {
            val rowsAffected = fragment.reminderDatabase.reminderDao().delete(reminder)
            if(rowsAffected>0){
                // If the fragment is detached and has no activity, alarm cancellation is skipped
                // but the reload still runs.
                fragment.activity?.let { ReminderUtils.cancelAlarm(it,reminder.alarmId) }
                TomorrowFragment.reloadReminders(fragment)
            }else {
                fragment.activity?.run {
                    ReminderUtils.showToast(this,"Delete Fail")
                }
            }
        }

    }
}
