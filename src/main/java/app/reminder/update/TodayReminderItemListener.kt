/*
 * Maps today-tab row actions to the entity at the clicked position in fragment.reminderTableList,
 * so a position must fit the list as currently loaded. Options opens a bottom sheet whose six rows
 * each get a TodayOptionClickListener sharing one dialog and entity. Favourite runs
 * todayReminderUpdate in the fragment's lifecycle scope, and edit sends the entity to
 * AddNewReminder.
 */
package app.reminder.update

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.velnonex.withalarm.R
import com.velnonex.withalarm.activity.AddNewReminder
import app.databinding.ReminderOptionsBinding
import com.velnonex.withalarm.fragment.TodayFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.reminder.util.ReminderUtils
import app.ui.tabs.ReminderItemListener
import kotlinx.coroutines.launch

class TodayReminderItemListener(private val fragment: TodayFragment) : ReminderItemListener {
    override fun onCallClick(position: Int) {
        val title = fragment.reminderTableList[position].title
        fragment.activity?.let {
            // Drops the first five title characters, so "abcdefgh" dials "fgh"; a null title or
            // one shorter than five characters throws.
            ReminderUtils.dialNumber(it, title!!.substring(5,title.length))
        }
    }

    /**
     * Unlike the done list, tvDone's label is not set here, so the sheet keeps the layout's own
     * text.
     */
    override fun onOptionsClick(position: Int) {
        val reminder = fragment.reminderTableList[position]

        // Create a BottomSheetDialog
        val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
        // The cast throws ClassCastException if the layout's generated binding is not
        // ReminderOptionsBinding.
        val bottomSheetBinding: ReminderOptionsBinding = DataBindingUtil.inflate<ViewDataBinding>(bottomSheetDialog.layoutInflater, R.layout.bottom_sheet_all_reminder_dialog, null, false) as ReminderOptionsBinding
        // The content must be set before the behavior lookup, because the root gains its parent
        // only through this call.
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Get the BottomSheetBehavior and set its peekHeight
        val behavior = BottomSheetBehavior.from(bottomSheetBinding.root.parent as View)
        // This value is in pixels, not density-independent units.
        behavior.peekHeight = 1000

        // The action codes here are copy 0, edit 1, delete 2, done 3, share 4 and postpone 5,
        // which differ from the done list's order for edit and done.
        bottomSheetBinding.llCopy.setOnClickListener(TodayOptionClickListener(0, fragment, bottomSheetDialog, reminder))
        bottomSheetBinding.llEdit.setOnClickListener(TodayOptionClickListener(1, fragment, bottomSheetDialog, reminder))
        bottomSheetBinding.llDelete.setOnClickListener(TodayOptionClickListener(2, fragment, bottomSheetDialog, reminder))
        bottomSheetBinding.llDone.setOnClickListener(TodayOptionClickListener(3, fragment, bottomSheetDialog, reminder))
        bottomSheetBinding.llShare.setOnClickListener(TodayOptionClickListener(4, fragment, bottomSheetDialog, reminder))
        bottomSheetBinding.llPostPone.setOnClickListener(TodayOptionClickListener(5, fragment, bottomSheetDialog, reminder))

        // Show the BottomSheetDialog
        bottomSheetDialog.show()
    }

    override fun onFavouriteClick(position: Int) {
        val reminder = fragment.reminderTableList[position]
        // The coroutine is tied to the fragment's lifecycle and is cancelled if the fragment is
        // destroyed before the update finishes.
        fragment.lifecycleScope.launch { todayReminderUpdate(fragment, reminder) }
    }

    override fun onEditClick(position: Int) {
        val reminder = fragment.reminderTableList[position]
        val intent = Intent(fragment.context, AddNewReminder::class.java)
        // The entity is passed whole under the same add_reminder_table key that the done list
        // uses.
        intent.putExtra("add_reminder_table", reminder)
        fragment.startActivity(intent)
    }
}
