/*
 * Keeps two lists: allReminders, a full copy reloaded from the DAO on every resume, and
 * reminderList, the subset the adapter shows. showMatches rebuilds reminderList from allReminders
 * and the current query, so typing filters in memory without touching the database; reload
 * refreshes the copy first and then filters. The options sheet sends each action to
 * SearchActionListener with a numeric code, handing it this activity, the sheet and the reminder.
 */
package com.velnonex.withalarm.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReminderListBinding
import app.databinding.ReminderOptionsBinding
import app.preferences.AppPreferences
import app.reminder.activity.tasks.updateReminder
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import app.ui.tabs.ReminderItemListener
import app.ui.tabs.ReminderListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velnonex.withalarm.R
import com.velnonex.withalarm.database.ReminderDatabase
import kotlinx.coroutines.launch
import unnamed.SearchActionListener

/**
 * Lists the reminders whose titles contain the text typed in the action bar's search field.
 * Positions handed to the row taps index reminderList, the matches taken from allReminders.
 */
class SearchActivity : AppCompatActivity(), ReminderItemListener {
    lateinit var binding: ReminderListBinding
    lateinit var database: ReminderDatabase
    lateinit var adapter: ReminderListAdapter
    @JvmField val tag = "SearchActivity"
    @JvmField var selectedPostponeOption = "15 minutes"
    private val allReminders = ArrayList<AddNewReminderEntity>()
    private val reminderList = ArrayList<AddNewReminderEntity>()
    /**
     * Starts empty, and every title contains the empty string, so before any typing all reminders
     * are listed.
     */
    private var query = ""

    companion object {
        // Loads every reminder again and shows the ones matching the current text.
        @JvmStatic
        fun reload(activity: SearchActivity) {
            activity.lifecycleScope.launch {
                // allReminders is replaced wholesale, so reminders deleted elsewhere drop out;
                // showMatches then applies the current query to the new copy.
                val reminders = activity.database.reminderDao().getAllReminders()
                activity.allReminders.clear()
                activity.allReminders.addAll(reminders)
                activity.showMatches()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        database = ReminderDatabase.getInstance(this)
        adapter = ReminderListAdapter(this, reminderList, this, AppPreferences(this))
        binding.reminderList.layoutManager = LinearLayoutManager(this)
        binding.reminderList.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        reload(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Expects the home menu to hold a search item whose action view is a SearchView; the cast
        // throws otherwise.
        menuInflater.inflate(R.menu.home, menu)
        val searchItem = menu.findItem(R.id.search)
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text counts as empty, which shows every reminder.
                query = newText.orEmpty()
                showMatches()
                return true
            }

            override fun onQueryTextSubmit(text: String?): Boolean {
                // Submitting does nothing more, since each keystroke has already filtered the
                // list.
                return true
            }
        })
        // The screen opens with its search field ready.
        searchItem.expandActionView()
        return super.onCreateOptionsMenu(menu)
    }

    // With no match the list is hidden and the empty layout shown instead; otherwise the reverse.
    private fun showMatches() {
        reminderList.clear()
        // Case-insensitive substring match on the title; a null title counts as empty and so
        // matches only an empty query. Example: "rent" keeps "Pay Rent" but drops "Pay bills".
        allReminders.filterTo(reminderList) { it.title.orEmpty().contains(query, ignoreCase = true) }
        binding.reminderList.visibility = if (reminderList.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyLayout.visibility = if (reminderList.isEmpty()) View.VISIBLE else View.GONE
        // Needed because reminderList is changed in place under the adapter.
        adapter.notifyDataSetChanged()
    }

    override fun onCallClick(position: Int) {
        // Throws if the title is null or shorter than five characters.
        ReminderUtils.dialNumber(this, reminderList[position].title!!.substring(5))
    }

    override fun onEditClick(position: Int) {
        val intent = Intent(this, AddNewReminder::class.java)
        intent.putExtra("add_reminder_table", reminderList[position])
        startActivity(intent)
    }

    // The favourite icon turns favourite on and off.
    override fun onFavouriteClick(position: Int) {
        val reminder = reminderList[position]
        // The flip and the write both happen in updateReminder, which gets this activity; nothing
        // here changes isFav or reloads.
        lifecycleScope.launch { updateReminder(this@SearchActivity, reminder) }
    }

    override fun onOptionsClick(position: Int) {
        // Captured when the sheet opens and handed to every action listener below.
        val reminder = reminderList[position]
        val sheet = BottomSheetDialog(this)
        val sheetBinding = DataBindingUtil.inflate<ReminderOptionsBinding>(
            sheet.layoutInflater, R.layout.bottom_sheet_all_reminder_dialog, null, false
        )
        sheet.setContentView(sheetBinding.root)
        // The sheet's container, the parent of the inflated root, carries the BottomSheetBehavior;
        // it opens the sheet at a 1000 px peek height instead of the default.
        BottomSheetBehavior.from(sheetBinding.root.parent as View).peekHeight = 1000
        // The codes are the ones SearchActionListener switches on.
        sheetBinding.llEdit.setOnClickListener(SearchActionListener(0, this, sheet, reminder))
        sheetBinding.llDelete.setOnClickListener(SearchActionListener(1, this, sheet, reminder))
        sheetBinding.llShare.setOnClickListener(SearchActionListener(2, this, sheet, reminder))
        sheetBinding.llCopy.setOnClickListener(SearchActionListener(3, this, sheet, reminder))
        sheetBinding.llPostPone.setOnClickListener(SearchActionListener(4, this, sheet, reminder))
        sheetBinding.llDone.setOnClickListener(SearchActionListener(5, this, sheet, reminder))
        sheet.show()
    }
}
