/*
 * Builds a reminder list whose adapter renders reminderTableList and sends row events to a
 * TodayReminderItemListener holding this fragment. loadTodayRemindersCoroutine does the loading,
 * run from reloadReminders. onResume calls reloadReminders, and since it takes the fragment, other
 * code can refresh the list the same way. The binding, adapter and database are lateinit
 * properties set in onCreateView, so anything using them must run after it.
 */
package com.velnonex.withalarm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnonex.withalarm.R
import com.velnonex.withalarm.database.ReminderDatabase
import app.databinding.TodayListBaseBinding
import app.reminder.db.AddNewReminderEntity
import app.reminder.update.TodayReminderItemListener
import app.reminder.update.loadTodayRemindersCoroutine
import app.ui.tabs.ReminderListAdapter
import app.preferences.AppPreferences
import kotlinx.coroutines.launch

/**
 * Lists the reminders not done that are due later today.
 */
class TodayFragment : Fragment() {
    lateinit var fragmentTodayBinding: TodayListBaseBinding
    lateinit var reminderListAdapter: ReminderListAdapter
    lateinit var reminderDatabase: ReminderDatabase
    private lateinit var mySharedPreferences: AppPreferences

    @JvmField
    val TAG = "TodayFragment"

    /**
     * The postpone option picked in the options sheet.
     */
    @JvmField
    var postponeChoice: String = "15 minutes"

    /**
     * Handed to the adapter, so loads refill it in place.
     */
    val reminderTableList: ArrayList<AddNewReminderEntity> = ArrayList()

    companion object {
        fun reloadReminders(fragment: TodayFragment) {
            // Runs on the fragment's own lifecycleScope, which is cancelled when the fragment is
            // destroyed, not when only its view is.
            fragment.lifecycleScope.launch { loadTodayRemindersCoroutine(fragment) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentTodayBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_today, container, false
        )

        reminderDatabase = ReminderDatabase.getInstance(requireContext())
        mySharedPreferences = AppPreferences(requireContext())

        reminderListAdapter = ReminderListAdapter(
            requireContext(),
            reminderTableList,
            TodayReminderItemListener(this),
            mySharedPreferences
        )
        fragmentTodayBinding.rvTodayReminderList.layoutManager = LinearLayoutManager(context)
        // Declares that adapter updates don't change the RecyclerView's own size, so they skip a
        // relayout of it.
        fragmentTodayBinding.rvTodayReminderList.setHasFixedSize(true)
        fragmentTodayBinding.rvTodayReminderList.adapter = reminderListAdapter

        return fragmentTodayBinding.root
    }

    // Loaded on every resume, so a reminder edited on its own screen shows its new values here.
    override fun onResume() {
        super.onResume()
        reloadReminders(this)
    }
}
