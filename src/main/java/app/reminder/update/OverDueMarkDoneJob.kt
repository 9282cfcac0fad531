/*
 * Marks an overdue reminder as done and saves it; on success it shows a toast and reloads the
 * overdue list through OverDueFragment.reloadReminders.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.OverDueFragment

class OverDueMarkDoneJob(
    private val fragment: OverDueFragment,
    private val reminder: AddNewReminderEntity
) {
    suspend fun run() {
        reminder.isDone = true
        val res = fragment.getReminderDatabase().reminderDao().update(reminder)
        // If no row was updated, the list is left untouched and only a failure toast is shown.
        if (res > 0) {
            fragment.activity?.let { ReminderUtils.showToast(it, "Marked as Done") }
            OverDueFragment.reloadReminders(fragment)
        } else {
            fragment.activity?.let { ReminderUtils.showToast(it, "Reminder Added Failed") }
        }
    }
}
