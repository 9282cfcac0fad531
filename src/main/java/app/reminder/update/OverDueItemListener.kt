/*
 * Turns taps on an overdue reminder row into actions, each fetching the item by adapter position
 * from the fragment's reminderList. Call dials a number cut from the title, and favourite runs
 * updateOverDueReminder in the fragment's coroutine scope. Edit opens AddNewReminder with the
 * entity as an extra, and options opens a bottom sheet whose six rows each get an
 * OverDueActionListener with a numeric action code. The list must still match the adapter when a
 * tap arrives, or the position picks the wrong reminder or throws.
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
import unnamed.OverDueActionListener
import com.velnonex.withalarm.R
import com.velnonex.withalarm.activity.AddNewReminder
import com.velnonex.withalarm.fragment.OverDueFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class OverDueItemListener(val fragment: OverDueFragment) : ReminderItemListener {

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
            updateOverDueReminder(fragment, item)
        }
    }

    /**
     * The item is resolved once here and passed to every action listener, so the sheet keeps
     * acting on that entity even if reminderList is refilled while the sheet is open.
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

        // Codes here are edit 0, delete 1, postpone 2, share 3, copy 4 and done 5;
        // UpcomingItemListener numbers share, copy and postpone differently.
        bindingBottom.llEdit.setOnClickListener(
            OverDueActionListener(0, fragment, bottomSheetDialog, item)
        )
        bindingBottom.llDelete.setOnClickListener(
            OverDueActionListener(1, fragment, bottomSheetDialog, item)
        )
        bindingBottom.llPostPone.setOnClickListener(
            OverDueActionListener(2, fragment, bottomSheetDialog, item)
        )
        bindingBottom.llShare.setOnClickListener(
            OverDueActionListener(3, fragment, bottomSheetDialog, item)
        )
        bindingBottom.llCopy.setOnClickListener(
            OverDueActionListener(4, fragment, bottomSheetDialog, item)
        )
        bindingBottom.llDone.setOnClickListener(
            OverDueActionListener(5, fragment, bottomSheetDialog, item)
        )

        bottomSheetDialog.show()
    }

    /**
     * The whole entity goes under the key "add_reminder_table", so the receiving activity must
     * read it with that same key and type.
     */
    override fun onEditClick(position: Int) {
        val item = fragment.reminderList[position]

        val intent = Intent(fragment.context, AddNewReminder::class.java)
        intent.putExtra("add_reminder_table", item)
        fragment.startActivity(intent)
    }

}
