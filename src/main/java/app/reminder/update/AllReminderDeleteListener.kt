/*
 * Deletes one reminder when a dialog button is clicked, with the DAO call running in the
 * fragment's lifecycle coroutine scope, then cancels its alarm and reloads the list, or shows a
 * toast if no row was deleted.
 */
package app.reminder.update

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import kotlinx.coroutines.launch

class AllReminderDeleteListener(val fragment: AllReminderFragment, val reminder: AddNewReminderEntity) : DialogInterface.OnClickListener {

    /**
     * The which argument is not checked, so any button this listener is attached to performs the
     * delete.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.lifecycleScope.launch {
            val deletedCount = fragment.getReminderDatabase().reminderDao().delete(reminder)

            if (deletedCount > 0) {
                fragment.activity?.let {
                    ReminderUtils.cancelAlarm(it, reminder.alarmId)
                }
                fragment.reloadReminders()
            } else {
                fragment.activity?.let { ReminderUtils.showToast(it, "Delete Fail") }
            }
        }
    }
}
