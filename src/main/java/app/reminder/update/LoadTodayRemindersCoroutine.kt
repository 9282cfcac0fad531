/*
 * Rebuilds the today tab's list from reminders the DAO returns as not done, keeping those dated
 * today and still ahead of now. It then swaps between the list and the empty layout and tells the
 * adapter to redraw. It writes straight into the fragment's shared reminderTableList, which the
 * item listeners index by position.
 */
package app.reminder.update

import android.view.View
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.TodayFragment
import java.util.Date

suspend fun loadTodayRemindersCoroutine(fragment: TodayFragment) {
    val dao = fragment.reminderDatabase.reminderDao()
    val reminderList: List<AddNewReminderEntity> = dao.getRemindersByDone(false)
    val date = Date()
    val currentDate: String = ReminderUtils.dateFormat.format(date)
    // The list is cleared before filling, so it holds only this query's result; the adapter learns
    // of it only at the final notify.
    fragment.reminderTableList.clear()

    reminderList.forEach { reminder ->
        if (currentDate == reminder.date){
            val currentTime = System.currentTimeMillis()
            val reminderDate = ReminderUtils.dateTimeFormat.parse(reminder.date+" "+reminder.time)
            val reminderTime = reminderDate.time!!
            // Only a strictly later time survives: a reminder for 09:00 loaded at 10:00 the same
            // day is dropped, and one at exactly now is too.
            if (currentTime<reminderTime){
                fragment.reminderTableList.add(reminder)
            }
        }
    }
    if (fragment.reminderTableList.isEmpty()){
        fragment.fragmentTodayBinding.rvTodayReminderList.visibility = View.GONE
        fragment.fragmentTodayBinding.llEmptyLayout.visibility = View.VISIBLE

    }else {
        fragment.fragmentTodayBinding.rvTodayReminderList.visibility = View.VISIBLE
        fragment.fragmentTodayBinding.llEmptyLayout.visibility = View.GONE

    }
    fragment.reminderListAdapter.notifyDataSetChanged()
}
