/*
 * Handles the confirm click of a delete dialog for one reminder in FavouritesReminderFragment. It
 * deletes the row in a coroutine tied to the fragment's lifecycle. If that succeeds, it cancels
 * the reminder's alarm and reloads the list; if not, it shows a toast.
 */
package app.reminder.update

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import kotlinx.coroutines.launch

/**
 * in FavouritesReminderFragment delete-confirm listener
 */
class DeleteConfirmListener(private val fragment: FavouritesReminderFragment, private val reminder: AddNewReminderEntity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.lifecycleScope.launch{
            val reminderDao = fragment.reminderDatabase.reminderDao()

            // delete returns the number of rows removed. A result of 0 means nothing matched, so
            // the alarm cancel and the list reload are both skipped.
            if(reminderDao.delete(reminder) > 0){
                // activity is null once the fragment is detached, and then the alarm cancel is
                // silently skipped.
                fragment.activity?.let {mContext ->
                    // cancel this reminder
                    ReminderUtils.cancelAlarm(mContext, reminder.alarmId)
                }
                fragment.loadReminderList()
            }else{
                fragment.activity?.let {mContext ->
                    ReminderUtils.showToast(mContext, "Delete Fail")
                }
            }
        }
    }

}
