/*
 * Shows one calendar day's reminders with call, edit, favourite, mark-done and postpone actions.
 * reminderList is the list the adapter renders: reload clears and refills it in place from the DAO
 * and notifies the adapter, and every row callback indexes it by the position it is given.
 * onResume reloads, so changes made on AddNewReminder or by the option listeners show on return.
 */
package com.velnonex.withalarm.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CalendarDayReminderBinding
import app.databinding.ReminderOptionsBinding
import app.preferences.AppPreferences
import app.reminder.activity.tasks.CalendarPostponeCancelListener
import app.reminder.activity.tasks.markDone
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import app.ui.tabs.ReminderItemListener
import app.ui.tabs.ReminderListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velnonex.withalarm.R
import com.velnonex.withalarm.database.ReminderDatabase
import kotlinx.coroutines.launch
import unnamed.CalendarPostponeClickListener

/**
 * The reminders of the day given in the extra "cal_date" (dateFormat), opened from the calendar.
 */
class CalendarDayActivity : AppCompatActivity(), ReminderItemListener {
    @JvmField val tag = "CalendarDayActivity"
    /**
     * Reset to the first option each time the postpone dialog opens, matching the dialog's
     * preselected index 0.
     */
    @JvmField var selectedPostponeOption = "15 minutes"
    lateinit var binding: CalendarDayReminderBinding
    lateinit var adapter: ReminderListAdapter
    private lateinit var reminderDatabase: ReminderDatabase
    /**
     * The same instance the adapter renders, so it is only ever cleared and refilled, never
     * swapped for another list.
     */
    val reminderList: ArrayList<AddNewReminderEntity> = ArrayList()

    companion object {
        // Refills the list with the reminders of date, in the activity's lifecycleScope.
        fun reload(activity: CalendarDayActivity, date: String) {
            activity.lifecycleScope.launch {
                // Every reminder is read and then filtered in memory by exact string equality with
                // the date extra, so both must be written in the same format.
                val reminders = activity.getDatabase().reminderDao().getAllReminders()
                // filterTo appends, so the old rows are cleared first; without this, each reload
                // would show the day's reminders again below the old ones.
                activity.reminderList.clear()
                reminders.filterTo(activity.reminderList) { it.date == date }
                activity.adapter.notifyDataSetChanged()
            }
        }
    }

    fun getDatabase(): ReminderDatabase = reminderDatabase

    /**
     * Throws if the activity was started without cal_date; onCreate calls it first, so such a
     * start fails at once.
     */
    fun selectedDate(): String = intent.getStringExtra("cal_date")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_day)
        title = selectedDate()
        reminderDatabase = ReminderDatabase.getInstance(this)
        adapter = ReminderListAdapter(this, reminderList, this, AppPreferences(this))
        binding.reminderList.layoutManager = LinearLayoutManager(this)
        binding.reminderList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        reload(this, selectedDate())
    }

    /**
     * Throws if the row's title is null or shorter than five characters.
     */
    override fun onCallClick(position: Int) {
        // the first five characters of the title are skipped
        ReminderUtils.dialNumber(this, reminderList[position].title!!.substring(5))
    }

    override fun onEditClick(position: Int) {
        val intent = Intent(this, AddNewReminder::class.java)
        intent.putExtra("add_reminder_table", reminderList[position])
        startActivity(intent)
    }

    override fun onFavouriteClick(position: Int) {
        val item = reminderList[position]
        // The flag is flipped on the shown object before the write; the reload that follows swaps
        // in fresh rows from the database.
        item.isFav = !item.isFav
        lifecycleScope.launch {
            reminderDatabase.reminderDao().update(item)
            // Runs after update in the same coroutine, so the list is read only once the write is
            // done.
            reload(this@CalendarDayActivity, selectedDate())
        }
    }

    override fun onOptionsClick(position: Int) {
        // Captured when the sheet opens, so the sheet keeps acting on this reminder even if a
        // reload refills the list in the meantime.
        val item = reminderList[position]
        val bottomSheetDialog = BottomSheetDialog(this)
        val bindingBottom = DataBindingUtil.inflate<ReminderOptionsBinding>(
            bottomSheetDialog.layoutInflater, R.layout.bottom_sheet_all_reminder_dialog, null, false
        )
        bottomSheetDialog.setContentView(bindingBottom.root)
        // This day's sheet only marks done and postpones.
        bindingBottom.llEdit.visibility = View.GONE
        bindingBottom.llCopy.visibility = View.GONE
        bindingBottom.llShare.visibility = View.GONE
        bindingBottom.llDelete.visibility = View.GONE
        bindingBottom.llDone.setOnClickListener {
            bottomSheetDialog.dismiss()
            lifecycleScope.launch { markDone(this@CalendarDayActivity, item) }
        }
        bindingBottom.llPostPone.setOnClickListener {
            bottomSheetDialog.dismiss()
            // The same array goes to the list listener, which looks up the clicked index in it.
            val options = arrayOf("15 minutes", "30 minutes", "1 hour",
                "Tomorrow at 10:00", "Tomorrow at 14:00", "Tomorrow at 18:00")
            selectedPostponeOption = options[0]
            // Listener code 1 gets the options array for item taps; code 0 gets the reminder for
            // the Postpone button.
            MaterialAlertDialogBuilder(this)
                .setTitle("PostPone")
                .setSingleChoiceItems(options, 0, CalendarPostponeClickListener(1, this, options))
                .setNegativeButton("Cancel", CalendarPostponeCancelListener.INSTANCE)
                .setPositiveButton("Postpone", CalendarPostponeClickListener(0, this, item))
                .show()
        }
        bottomSheetDialog.show()
    }
}
