/*
 * The adapter renders tomorrowReminders and sends row events to TomorrowItemActions holding this
 * fragment. GetReminderListCoroutine does the loading, run in lifecycleScope by the instance
 * reloadReminders. onResume reloads, and the companion function lets code holding only the
 * fragment start the same load.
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
import app.databinding.TomorrowListBaseBinding
import app.reminder.db.AddNewReminderEntity
import app.reminder.update.GetReminderListCoroutine
import app.reminder.update.TomorrowItemActions
import app.ui.tabs.ReminderListAdapter
import app.preferences.AppPreferences
import kotlinx.coroutines.launch

/**
 * Lists the reminders not done that are dated tomorrow.
 */
class TomorrowFragment : Fragment() {
    lateinit var binding: TomorrowListBaseBinding
    lateinit var reminderListAdapter: ReminderListAdapter
    lateinit var reminderDatabase: ReminderDatabase
    private lateinit var mySharedPreferences: AppPreferences

    @JvmField
    val TAG = "TomorrowFragment"

    /**
     * The postpone option picked in the options sheet.
     */
    @JvmField
    var postponeDuration: String = "15 minutes"

    /**
     * Handed to the adapter, so loads refill it in place.
     */
    val tomorrowReminders: ArrayList<AddNewReminderEntity> = ArrayList()

    companion object {
        // @JvmStatic lets Java code call TomorrowFragment.reloadReminders(fragment) without going
        // through Companion.
        @JvmStatic
        fun reloadReminders(fragment: TomorrowFragment) {
            fragment.reloadReminders()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding, adapter and database are set only here, so their users must run after
        // onCreateView.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tomorrow, container, false
        )

        reminderDatabase = ReminderDatabase.getInstance(requireContext())
        mySharedPreferences = AppPreferences(requireContext())

        reminderListAdapter = ReminderListAdapter(
            requireContext(),
            tomorrowReminders,
            TomorrowItemActions(this),
            mySharedPreferences
        )
        binding.rvTomorrowReminderList.layoutManager = LinearLayoutManager(context)
        binding.rvTomorrowReminderList.setHasFixedSize(true)
        binding.rvTomorrowReminderList.adapter = reminderListAdapter

        return binding.root
    }

    // Loaded on every resume, so a reminder edited on its own screen shows its new values here.
    override fun onResume() {
        super.onResume()
        reloadReminders()
    }

    fun reloadReminders() {
        // Tied to the fragment's lifecycleScope, which is cancelled when the fragment itself is
        // destroyed.
        lifecycleScope.launch { GetReminderListCoroutine(this@TomorrowFragment).run() }
    }
}
