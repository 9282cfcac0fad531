/*
 * Lists upcoming reminders through an adapter over reminderList, with row events going to
 * UpcomingItemListener holding this fragment. UpcomingLoadRemindersJob does the loading in the
 * fragment's lifecycleScope; onResume and both reloadReminders entry points start it. The database
 * is private and reachable only through getReminderDatabase, which, like the other lateinit
 * fields, works only after onCreateView.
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
import app.databinding.UpcomingListBaseBinding
import app.reminder.db.AddNewReminderEntity
import app.reminder.update.UpcomingItemListener
import app.reminder.update.UpcomingLoadRemindersJob
import app.ui.tabs.ReminderListAdapter
import app.preferences.AppPreferences
import kotlinx.coroutines.launch

/**
 * Lists the reminders not done that fall after tomorrow.
 */
class UpcomingFragment : Fragment() {
    lateinit var fragmentUpcomingBinding: UpcomingListBaseBinding
    lateinit var reminderListAdapter: ReminderListAdapter
    private lateinit var reminderDatabase: ReminderDatabase
    private lateinit var mySharedPreferences: AppPreferences

    @JvmField
    val TAG = "UpcomingFragment"

    /**
     * The postpone option picked in the options sheet.
     */
    @JvmField
    var postponeChoice: String = "15 minutes"

    /**
     * Handed to the adapter, so loads refill it in place.
     */
    val reminderList: ArrayList<AddNewReminderEntity> = ArrayList()

    companion object {
        // Without @JvmStatic, Java callers reach this through UpcomingFragment.Companion.
        fun reloadReminders(fragment: UpcomingFragment) {
            fragment.reloadReminders()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentUpcomingBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_upcoming, container, false
        )

        reminderDatabase = ReminderDatabase.getInstance(requireContext())
        mySharedPreferences = AppPreferences(requireContext())

        reminderListAdapter = ReminderListAdapter(
            requireContext(),
            reminderList,
            UpcomingItemListener(this),
            mySharedPreferences
        )
        fragmentUpcomingBinding.rvUpcomingReminderList.layoutManager = LinearLayoutManager(context)
        fragmentUpcomingBinding.rvUpcomingReminderList.setHasFixedSize(true)
        fragmentUpcomingBinding.rvUpcomingReminderList.adapter = reminderListAdapter

        return fragmentUpcomingBinding.root
    }

    // Loaded on every resume, so a reminder edited on its own screen shows its new values here.
    override fun onResume() {
        super.onResume()
        reloadReminders()
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView sets the database.
     */
    fun getReminderDatabase(): ReminderDatabase = reminderDatabase

    fun reloadReminders() {
        // Each call launches its own job in lifecycleScope, cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { UpcomingLoadRemindersJob(this@UpcomingFragment).run() }
    }
}
