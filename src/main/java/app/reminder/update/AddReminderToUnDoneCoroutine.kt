/*
 * Flips the given reminder to not done in place, writes it through the DAO, then reloads the
 * fragment's list if a row changed or shows a toast if none did.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.DoneReminderFragment

suspend fun addReminderToUnDoneCoroutine(fragment: DoneReminderFragment, reminder: AddNewReminderEntity) {

    reminder.isDone = false
    val dao = fragment.reminderDatabase.reminderDao()
    val updateCount: Int = dao.update(reminder)
    if (updateCount > 0){
        fragment.loadReminderList()
    }else{
        fragment.activity?.let { ReminderUtils.showToast(it, "Reminder Added Failed") }
    }
}
