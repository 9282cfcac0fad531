/*
 * Shows undone reminders in four RecyclerViews, each backed by one of the fragment's four lists
 * through its own adapter. reloadReminders reads the DAO in the lifecycle coroutine. It then
 * redistributes the lists by comparing each reminder with now, today and tomorrow, notifies the
 * adapters and sets section visibility. onCreateView must run first, because binding and adapters
 * are lateinit and reloadReminders uses both. The companion functions are the row actions:
 * favourite, edit, and the options sheet.
 */
package app.reminder.update

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeBinding
import app.databinding.ReminderOptionsBinding
import app.preferences.AppPreferences
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import app.ui.tabs.ReminderListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velnonex.withalarm.R
import com.velnonex.withalarm.activity.AddNewReminder
import com.velnonex.withalarm.database.ReminderDatabase
import kotlinx.coroutines.launch
import unnamed.ReminderPostponeClickListener
import java.util.Calendar
import java.util.Date

/**
 * The All tab: reminders not yet done, in four sections (overdue, today, tomorrow, upcoming).
 * Each section's adapter holds its own list, which is refilled in place.
 */
class AllReminderFragment : Fragment() {
    @JvmField val TAG = "AllReminderFragment"
    @JvmField val overDueReminderList = ArrayList<AddNewReminderEntity>()
    @JvmField val todayReminderList = ArrayList<AddNewReminderEntity>()
    @JvmField val tomorrowReminderList = ArrayList<AddNewReminderEntity>()
    @JvmField val upcomingReminderList = ArrayList<AddNewReminderEntity>()
    @JvmField var selectedPostponeOption = "15 minutes"
    /**
     * Set in onCreateView; any earlier use throws UninitializedPropertyAccessException, including
     * a call to reloadReminders before the view exists.
     */
    private lateinit var binding: HomeBinding
    private lateinit var adapters: List<ReminderListAdapter>

    /**
     * Looked up on every call; requireContext throws IllegalStateException when the fragment is
     * not attached.
     */
    fun getReminderDatabase(): ReminderDatabase = ReminderDatabase.getInstance(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_reminder, container, false)
        val preferences = AppPreferences(requireContext())
        // Sections are paired by index across adapters, lists(), the titles and the section lists:
        // 0 overdue, 1 today, 2 tomorrow, 3 upcoming. Reordering one of these without the others
        // shows one section's reminders under another's title.
        adapters = listOf(
            ReminderListAdapter(requireContext(), overDueReminderList, OverdueReminderActionListener(this), preferences),
            ReminderListAdapter(requireContext(), todayReminderList, TodayReminderActionListener(this), preferences),
            ReminderListAdapter(requireContext(), tomorrowReminderList, TomorrowReminderActionListener(this), preferences),
            ReminderListAdapter(requireContext(), upcomingReminderList, UpcomingReminderActionListener(this), preferences)
        )
        lists().forEachIndexed { index, list ->
            list.layoutManager = LinearLayoutManager(context)
            list.isNestedScrollingEnabled = false
            list.adapter = adapters[index]
        }
        return binding.root
    }

    /**
     * Reloaded on every resume, so changes made on other screens show up here.
     */
    override fun onResume() {
        super.onResume()
        reloadReminders()
    }

    /**
     * The pager keeps both tabs resumed, so the tab also reloads when it is selected.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) reloadReminders()
    }

    /**
     * Builds a fresh list from binding on each call, in the same index order as adapters.
     */
    private fun lists(): List<RecyclerView> =
        listOf(binding.overDueList, binding.todayList, binding.tomorrowList, binding.upcomingList)

    fun reloadReminders() {
        lifecycleScope.launch {
            val reminders = getReminderDatabase().reminderDao().getRemindersByDone(false)
            val now = System.currentTimeMillis()
            // today and tomorrow use dateFormat so they match reminder.date by plain string
            // equality. Calendar.add rolls over month and year ends, so 31 December gives 1
            // January.
            val today = ReminderUtils.dateFormat.format(Date())
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, 1)
            val tomorrow = ReminderUtils.dateFormat.format(calendar.time)
            val sections = listOf(overDueReminderList, todayReminderList, tomorrowReminderList, upcomingReminderList)
            // Clearing first keeps repeated reloads, such as onResume followed by a tab selection,
            // from listing a reminder twice.
            sections.forEach { it.clear() }
            for (reminder in reminders) {
                // Date and time are joined with one space, so dateTimeFormat must be the date
                // pattern, a space, then the time pattern.
                val time = ReminderUtils.dateTimeFormat.parse(reminder.date + " " + reminder.time)!!.time
                // Branch order decides: overdue is tested first, so at 18:00 a reminder for today
                // at 17:00 is overdue while one at 19:00 is today. A later date such as next week
                // falls to upcoming.
                when {
                    time < now -> overDueReminderList.add(reminder)
                    reminder.date == today -> todayReminderList.add(reminder)
                    reminder.date == tomorrow -> tomorrowReminderList.add(reminder)
                    else -> upcomingReminderList.add(reminder)
                }
            }
            // A section with no reminders hides its title and list; with none at all the empty
            // layout shows instead.
            val titles = listOf(binding.overDueTitle, binding.todayTitle, binding.tomorrowTitle, binding.upcomingTitle)
            sections.forEachIndexed { index, section ->
                val visibility = if (section.isEmpty()) View.GONE else View.VISIBLE
                titles[index].visibility = visibility
                lists()[index].visibility = visibility
                // The lists were changed directly with no per-item notifications, so each adapter
                // is told its whole data set changed.
                adapters[index].notifyDataSetChanged()
            }
            binding.emptyLayout.visibility = if (sections.all { it.isEmpty() }) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * The favourite icon of a row: turns favourite on or off.
         */
        @JvmStatic
        fun toggleFavourite(fragment: AllReminderFragment, reminder: AddNewReminderEntity) {
            fragment.lifecycleScope.launch { updateAllReminder(fragment, reminder) }
        }

        @JvmStatic
        fun editReminder(fragment: AllReminderFragment, reminder: AddNewReminderEntity) {
            // Passed under the "add_reminder_table" key, the same one the done and favourites
            // listeners use. putExtra with an object needs the entity to be Serializable or
            // Parcelable.
            val intent = Intent(fragment.context, AddNewReminder::class.java)
            intent.putExtra("add_reminder_table", reminder)
            fragment.startActivity(intent)
        }

        /**
         * The dots of a row: opens the options sheet. Every option dismisses the sheet first.
         */
        @JvmStatic
        fun openOptions(fragment: AllReminderFragment, reminder: AddNewReminderEntity) {
            val sheetDialog = BottomSheetDialog(fragment.requireActivity())
            val sheet = DataBindingUtil.inflate<ReminderOptionsBinding>(
                LayoutInflater.from(sheetDialog.context), R.layout.bottom_sheet_all_reminder_dialog, null, false
            )
            sheetDialog.setContentView(sheet.root)
            sheet.llEdit.setOnClickListener {
                sheetDialog.dismiss()
                editReminder(fragment, reminder)
            }
            sheet.llDelete.setOnClickListener {
                sheetDialog.dismiss()
                // Nothing is deleted here; AllReminderDeleteListener gets the fragment and
                // reminder and is invoked only when Delete is pressed.
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle("Delete the task")
                    .setMessage("Are you sure you want to delete the task ?")
                    .setNegativeButton("Cancel", DeleteDialogListener.INSTANCE)
                    .setPositiveButton("Delete", AllReminderDeleteListener(fragment, reminder))
                    .show()
            }
            sheet.llPostPone.setOnClickListener {
                sheetDialog.dismiss()
                // These labels must match the strings ReminderPostponeClickListener compares.
                val choices = arrayOf("15 minutes", "30 minutes", "1 hour", "Tomorrow at 10:00", "Tomorrow at 14:00", "Tomorrow at 18:00")
                fragment.selectedPostponeOption = choices[0]
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle("PostPone")
                    .setSingleChoiceItems(choices, 0, ReminderPostponeClickListener(1, fragment, choices))
                    .setNegativeButton("Cancel", DismissDialogListener.INSTANCE)
                    .setPositiveButton("Postpone", ReminderPostponeClickListener(0, fragment, reminder))
                    .show()
            }
            sheet.llShare.setOnClickListener {
                sheetDialog.dismiss()
                // ACTION_SEND with type text/plain lets the system offer any app that takes shared
                // text. The body is only the title, under a fixed subject.
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_SUBJECT, "Android Studio Pro")
                intent.putExtra(Intent.EXTRA_TEXT, reminder.title)
                intent.type = "text/plain"
                fragment.startActivity(intent)
            }
            sheet.llCopy.setOnClickListener {
                sheetDialog.dismiss()
                // activity is null once the fragment is detached; then the copy and the toast are
                // skipped, though the sheet is already dismissed.
                fragment.activity?.let {
                    val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", reminder.title))
                    ReminderUtils.showToast(it, "Copied to clipboard")
                }
            }
            sheet.llDone.setOnClickListener {
                sheetDialog.dismiss()
                // addReminderToDone is a suspend call, so it is launched in the lifecycle scope
                // after the sheet closes.
                fragment.lifecycleScope.launch { fragment.addReminderToDone(reminder) }
            }
            sheetDialog.show()
        }
    }
}
