/*
 * Rebuilds the overdue list by loading every reminder not marked done and keeping only those whose
 * date and time already lie in the past, writing them into the fragment's shared reminderList. It
 * then toggles between the list and the empty layout and refreshes the adapter, so it has to run
 * where views may be touched.
 */
package app.reminder.update

import android.view.View
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.fragment.OverDueFragment

class OverDueReminderLoader(private val fragment: OverDueFragment) {

    suspend fun load() {
        val list = fragment.getReminderDatabase().reminderDao().getRemindersByDone(false)

        fragment.reminderList.clear()

        list.forEach { reminder ->
            val now = System.currentTimeMillis()
            val date = ReminderUtils.dateTimeFormat.parse("${reminder.date} ${reminder.time}")
            // The comparison is strict, so a reminder due at this exact millisecond is not yet
            // overdue; date!! throws if parse returned null.
            if (now > date!!.time) {
                fragment.reminderList.add(reminder)
            }
        }

        if (fragment.reminderList.isEmpty()) {
            fragment.fragmentOverDueBinding.rvOverDueReminderList.visibility = View.GONE
            fragment.fragmentOverDueBinding.llEmptyLayout.visibility = View.VISIBLE
        } else {
            fragment.fragmentOverDueBinding.rvOverDueReminderList.visibility = View.VISIBLE
            fragment.fragmentOverDueBinding.llEmptyLayout.visibility = View.GONE
        }

        // The list was cleared and wholly refilled, so a full refresh is used rather than per-item
        // notifications.
        fragment.reminderListAdapter.notifyDataSetChanged()
    }
}
