/*
 * Handles the confirm-delete dialog for the today tab. Whichever button fires, it launches the
 * delete in the fragment's lifecycle scope. When the DAO reports a deleted row, it cancels the
 * reminder's alarm and refreshes through TodayFragment.reloadReminders instead of reloading a list
 * directly. When none is deleted, it only shows a toast.
 */
package app.reminder.update

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.TodayFragment
import kotlinx.coroutines.launch

class TodayDeleteClickListener(private val fragment: TodayFragment, val reminder: AddNewReminderEntity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.lifecycleScope.launch { deleteReminderCoroutine(fragment, reminder) }
    }

    private suspend fun deleteReminderCoroutine(fragment: TodayFragment, reminder: AddNewReminderEntity) {
        val dao = fragment.reminderDatabase.reminderDao()
        // The count returned by the DAO decides the branch: zero means no matching row, so the
        // alarm is left set.
        val deletedCount: Int = dao.delete(reminder)

        if (deletedCount > 0) {
            // Cancel the associated alarm
            fragment.activity?.let { ReminderUtils.cancelAlarm(it, reminder.alarmId) }

            // Refresh UI to reflect deleted item
            TodayFragment.reloadReminders(fragment)

        } else {
            // Show failure message
            fragment.activity?.let { ReminderUtils.showToast(it, "Delete Fail") }
        }
    }
}
