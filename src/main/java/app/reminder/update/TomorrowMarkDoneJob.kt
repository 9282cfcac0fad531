/*
 * Holds a tomorrow-list reminder and its fragment so that run can be started as a coroutine. run
 * stores the done flag through the DAO and reloads the list only when a row was updated.
 */
package app.reminder.update

import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.TomorrowFragment

/**
 * addReminderToDone coroutine in TomorrowFragment
 */
class TomorrowMarkDoneJob(
    private val fragment: TomorrowFragment,
    private val reminder: AddNewReminderEntity
) {

    suspend fun run() {
        // Set before the update so the stored row carries the done flag.
        reminder.isDone = true;
        val reminderDao = fragment.reminderDatabase.reminderDao()

       // Only a result above zero refreshes the list; toasts are skipped once the fragment has no
       // activity.
       if( reminderDao.update(reminder) > 0) {
           fragment.activity?.let { mContext ->
               ReminderUtils.showToast(mContext, "Marked as Done")
           }
           // Runs even when the fragment has lost its activity, since it sits outside the let.
           TomorrowFragment.reloadReminders(fragment)
       }else{
           fragment.activity?.let { mContext ->
               ReminderUtils.showToast(mContext, "Reminder Added Failed")
           }
       }
    }

}
