/*
 * Deletes a reminder when the dialog is clicked, running the DAO call in the fragment's coroutine
 * scope. A positive row count cancels the reminder's alarm and reloads the list; otherwise a
 * failure message appears.
 */
package app.reminder.update

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.OverDueFragment
import kotlinx.coroutines.launch

class DeleteButtonListener(val fragment: OverDueFragment, val reminder: AddNewReminderEntity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // lifecycleScope cancels this work if the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            val result = fragment.getReminderDatabase().reminderDao().delete(
                reminder
            )
            // The delete count is converted with toInt before the check, so any positive value
            // means a row was removed.
            if (result.toInt() > 0) {
                fragment.activity?.let { ReminderUtils.cancelAlarm(it, reminder.alarmId) }
                fragment.reloadReminders()
            } else {
                fragment.activity?.let { ReminderUtils.showMessage(it, "Delete Fail") }
            }
        }
    }
}
