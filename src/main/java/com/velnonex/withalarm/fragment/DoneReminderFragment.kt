/*
 * Shows the reminders that are marked done in a searchable list. onCreateView inflates the layout,
 * creates the adapter over the fragment's own reminderList and starts the first load. onResume
 * loads again, so both loads run when the fragment first appears. Each load reads the done
 * reminders from the database and refills the same list. It then swaps between the list and an
 * empty-state layout and tells the adapter to redraw. The search box in the options menu filters
 * the adapter's rows as the text changes.
 */
package com.velnonex.withalarm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnonex.withalarm.R
import com.velnonex.withalarm.database.ReminderDatabase
import app.databinding.DoneListBinding
import app.reminder.db.AddNewReminderEntity
import app.ui.tabs.ReminderListAdapter
import app.preferences.AppPreferences
import app.reminder.update.DoneReminderItemListener
import kotlinx.coroutines.launch

class DoneReminderFragment : Fragment() {
    lateinit var fragmentDoneReminderBinding: DoneListBinding
    lateinit var reminderListAdapter: ReminderListAdapter
    lateinit var reminderDatabase: ReminderDatabase
    private lateinit var mySharedPreferences: AppPreferences
    @JvmField var postponeChoice: String = "15 minutes"
    @JvmField val TAG = "DoneReminderFragment"
    /**
     * Refilled in place by loadReminderList, never reassigned; the adapter is built with this same
     * instance.
     */
    val reminderList: ArrayList<AddNewReminderEntity> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        fragmentDoneReminderBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_done_reminder, container, false
        )

        // Without this call, onCreateOptionsMenu is never invoked and the search box does not
        // appear.
        setHasOptionsMenu(true)

        reminderDatabase = ReminderDatabase.getInstance(requireContext())
        mySharedPreferences = AppPreferences(requireContext())

        // The adapter keeps this same list, so loadReminderList only has to refill it and notify
        // the adapter.
        reminderListAdapter = ReminderListAdapter(
                requireContext(),
                reminderList, DoneReminderItemListener(this), mySharedPreferences
        )
        val layoutManager = LinearLayoutManager(context)
        fragmentDoneReminderBinding.rvDoneReminderList.layoutManager = layoutManager
        // The list is told its own size does not depend on how many items the adapter holds.
        fragmentDoneReminderBinding.rvDoneReminderList.setHasFixedSize(true)
        fragmentDoneReminderBinding.rvDoneReminderList.adapter = reminderListAdapter
        loadReminderList()
        return fragmentDoneReminderBinding.root
    }

    override fun onResume() {
        loadReminderList()
        super.onResume()
    }

    /**
     * The load runs in lifecycleScope, so it is cancelled once the fragment's lifecycle is
     * destroyed. Each call clears and refills the list, so repeated calls never duplicate entries.
     */
    fun loadReminderList() {
        lifecycleScope.launch {
            val reminders = reminderDatabase.reminderDao().getRemindersByDone(true)
            reminderList.clear()
            reminderList.addAll(reminders)
            // For example, zero done reminders hides the list and shows the empty layout instead.
            if (reminderList.isEmpty()) {
                fragmentDoneReminderBinding.rvDoneReminderList.visibility = View.GONE
                fragmentDoneReminderBinding.llEmptyLayout.visibility = View.VISIBLE
            } else {
                fragmentDoneReminderBinding.rvDoneReminderList.visibility = View.VISIBLE
                fragmentDoneReminderBinding.llEmptyLayout.visibility = View.GONE
            }
            // This full refresh is needed because the list was changed in place rather than
            // through per-item notifications.
            reminderListAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home, menu)
        val searchItem = menu.findItem(R.id.search)
        val searchView: SearchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query becomes the text "null" through toString.
                reminderListAdapter.Filter().filter(newText.toString())
                return true
            }

            // Returning true consumes the submit; filtering has already been done as the text
            // changed.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

        })
    }
}
