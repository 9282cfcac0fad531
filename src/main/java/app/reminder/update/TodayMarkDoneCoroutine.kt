/*
 * Runs inside a caller's coroutine: the reminder is flagged done, written through the fragment's
 * database DAO, and the outcome reported by toast; only an update count above zero reloads the
 * today list.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.TodayFragment

/**
 * Marks the reminder done and saves it; on success the today list is refreshed.
 */
suspend fun markTodayReminderDone(fragment: TodayFragment, reminder: AddNewReminderEntity) {
    // Set on the passed object before saving, so the in-memory item reads done even when nothing
    // is saved.
    reminder.isDone = true
    val dao = fragment.reminderDatabase.reminderDao()
    val updateCount: Int = dao.update(reminder)

    // A count of zero means no stored row matched; the failure toast reuses the add-failure text.
    if (updateCount > 0) {
        fragment.activity?.let { ReminderUtils.showToast(it, "Marked as Done") }
        // Runs even when the activity is gone, since it sits outside the let.
        TodayFragment.reloadReminders(fragment)
    } else {
        fragment.activity?.let { ReminderUtils.showToast(it, "Reminder Added Failed") }
    }
}
