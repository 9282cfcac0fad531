/*
 * Shows overdue reminders in a searchable list. onCreateView inflates the layout and builds the
 * adapter over this fragment's reminderList with an OverDueItemListener. It then launches
 * OverDueReminderLoader on the fragment's lifecycleScope. The same loader launch is repeated by
 * reloadReminders, through either the instance method or the companion function.
 * getReminderDatabase exposes the fragment's private database handle to outside code. Typing in
 * the options-menu search box filters the adapter's rows.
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
import app.databinding.OverdueListBaseBinding
import app.reminder.db.AddNewReminderEntity
import app.reminder.update.OverDueItemListener
import app.reminder.update.OverDueReminderLoader
import app.ui.tabs.ReminderListAdapter
import app.preferences.AppPreferences
import kotlinx.coroutines.launch

class OverDueFragment : Fragment() {
    lateinit var fragmentOverDueBinding: OverdueListBaseBinding
    lateinit var reminderListAdapter: ReminderListAdapter
    private lateinit var reminderDatabase: ReminderDatabase
    private lateinit var mySharedPreferences: AppPreferences
    @JvmField
    var postponeChoice: String = "15 minutes"
    /**
     * The adapter receives this same instance, so changes to it show once the adapter is notified.
     */
    val reminderList: ArrayList<AddNewReminderEntity> = ArrayList()

    @JvmField
    val TAG = "OverDueFragment"

    /**
     * Starts the loader in the given fragment's lifecycleScope, so the load is cancelled when that
     * fragment's lifecycle is destroyed.
     */
    companion object {
        fun reloadReminders(fragment: OverDueFragment) {
            fragment.lifecycleScope.launch { OverDueReminderLoader(fragment).load() }
        }
    }

     override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentOverDueBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_over_due, container, false
        )
        // Required so that onCreateOptionsMenu is called and the search box is added.
        setHasOptionsMenu(true)

        // Must be assigned before getReminderDatabase is called, since reading an unset lateinit
        // property throws.
        reminderDatabase = ReminderDatabase.getInstance(requireContext())
        mySharedPreferences = AppPreferences(requireContext())

        reminderListAdapter = ReminderListAdapter(
                requireContext(),
                reminderList,
                OverDueItemListener(this),
                mySharedPreferences
        )
        val layoutManager = LinearLayoutManager(context)
        fragmentOverDueBinding.rvOverDueReminderList.layoutManager = layoutManager
        fragmentOverDueBinding.rvOverDueReminderList.setHasFixedSize(true)
        fragmentOverDueBinding.rvOverDueReminderList.adapter = reminderListAdapter

       // The first load runs here only; unlike DoneReminderFragment, onResume does not reload.
       lifecycleScope.launch { OverDueReminderLoader(this@OverDueFragment).load() }

        return fragmentOverDueBinding.root
    }

    fun getReminderDatabase(): ReminderDatabase = reminderDatabase

    /**
     * Delegates to the companion function with this fragment.
     */
    fun reloadReminders() {
        reloadReminders(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home, menu)
        val searchItem = menu.findItem(R.id.search)
        val searchView: androidx.appcompat.widget.SearchView = searchItem.actionView as androidx.appcompat.widget.SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Each text change reruns the adapter filter; a null query becomes "null".
                reminderListAdapter.Filter().filter(newText.toString())
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

        })
    }
}
