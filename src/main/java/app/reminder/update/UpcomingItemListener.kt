/*
 * Turns taps on an upcoming reminder row into actions, each fetching the item by adapter position
 * from the fragment's reminderList. Call dials a number cut from the title, and favourite runs
 * updateUpcomingReminder in the fragment's coroutine scope. Edit opens AddNewReminder with the
 * entity as an extra, and options opens a bottom sheet whose six rows each get an
 * UpcomingActionListener with a numeric action code. Positions are only valid while the list
 * matches the adapter.
 */
package app.reminder.update

import android.content.Intent
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.databinding.ReminderOptionsBinding
import app.reminder.util.ReminderUtils
import app.ui.tabs.ReminderItemListener
import com.velnonex.withalarm.R
import com.velnonex.withalarm.activity.AddNewReminder
import com.velnonex.withalarm.fragment.UpcomingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class UpcomingItemListener(val fragment: UpcomingFragment) : ReminderItemListener {

    /**
     * A null title throws NullPointerException, and a title shorter than five characters throws
     * StringIndexOutOfBoundsException.
     */
    override fun onCallClick(position: Int) {
        val item = fragment.reminderList[position]
        // the first five characters of the title are skipped
        fragment.activity?.let { ReminderUtils.dialNumber(it, item.title!!.substring(5)) }
    }

    override fun onFavouriteClick(position: Int) {
        val item = fragment.reminderList[position]
        fragment.lifecycleScope.launch {
            updateUpcomingReminder(fragment, item)
        }
    }

    /**
     * The item is resolved once and passed to every action listener, so the sheet keeps acting on
     * that entity even if reminderList is refilled while it is open.
     */
    override fun onOptionsClick(position: Int) {
        val item = fragment.reminderList[position]

        val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
        // The cast only holds if this layout generates ReminderOptionsBinding; any other
        // binding class throws ClassCastException.
        val bindingBottom = DataBindingUtil.inflate<ViewDataBinding>(
            bottomSheetDialog.layoutInflater, R.layout.bottom_sheet_all_reminder_dialog, null, false
        ) as ReminderOptionsBinding

        bottomSheetDialog.setContentView(bindingBottom.root)
        bottomSheetDialog.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        // The BottomSheetBehavior sits on the content view's parent; its collapsed height is set
        // to 1000 pixels so more of the options show before any drag.
        BottomSheetBehavior.from(bindingBottom.root.parent as View).peekHeight = 1000

        // Codes here are edit 0, delete 1, share 2, copy 3, postpone 4 and done 5;
        // OverDueItemListener gives postpone, share and copy other numbers.
        bindingBottom.llEdit.setOnClickListener(
            UpcomingActionListener(0, fragment, bottomSheetDialog, item)
        )
        bindingBottom.llDelete.setOnClickListener(
            UpcomingActionListener(1, fragment, bottomSheetDialog, item)
        )
        bindingBottom.llShare.setOnClickListener(
            UpcomingActionListener(2, fragment, bottomSheetDialog, item)
        )
        bindingBottom.llCopy.setOnClickListener(
            UpcomingActionListener(3, fragment, bottomSheetDialog, item)
        )
        bindingBottom.llPostPone.setOnClickListener(
            UpcomingActionListener(4, fragment, bottomSheetDialog, item)
        )
        bindingBottom.llDone.setOnClickListener(
            UpcomingActionListener(5, fragment, bottomSheetDialog, item)
        )

        bottomSheetDialog.show()
    }

    /**
     * The entity goes under the key "add_reminder_table", which the receiving activity must read
     * with the same key and type.
     */
    override fun onEditClick(position: Int) {
        val item = fragment.reminderList[position]

        val intent = Intent(fragment.context, AddNewReminder::class.java)
        intent.putExtra("add_reminder_table", item)
        fragment.startActivity(intent)
    }
}
