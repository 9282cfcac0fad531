/*
 * Handles the confirm-delete dialog for the done list. onClick ignores which button fired and
 * launches the delete in the fragment's lifecycle scope, so the work stops if the fragment is
 * destroyed. A positive row count from the DAO cancels the reminder's alarm by its alarmId and
 * reloads the list. A zero count shows a toast and leaves the alarm untouched.
 */
package app.reminder.update

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.DoneReminderFragment
import kotlinx.coroutines.launch

class DoneDeleteClickListener(private val fragment: DoneReminderFragment, val reminder: AddNewReminderEntity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.lifecycleScope.launch { deleteReminderCoroutine(fragment, reminder) }
    }

    private suspend fun deleteReminderCoroutine(fragment: DoneReminderFragment, reminder: AddNewReminderEntity) {
        val dao = fragment.reminderDatabase.reminderDao()
        val deletedCount: Int = dao.delete(reminder)
        if (deletedCount > 0){
            // Runs only after the row is gone, so a failed delete never cancels an alarm that
            // still has its reminder.
            fragment.activity?.let { ReminderUtils.cancelAlarm(it, reminder.alarmId) }
            fragment.loadReminderList()
        }else{
            fragment.activity?.let { ReminderUtils.showToast(it, "Delete Fail") }
        }
    }
}
