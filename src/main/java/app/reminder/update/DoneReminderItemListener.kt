/*
 * Routes the done-list row actions through the entity found at the clicked position in
 * fragment.reminderList. Call dials a number taken from the title. Options builds a bottom sheet
 * whose six rows share one entity and one dialog, each through a DoneOptionClickListener with its
 * own action code. Favourite hands the entity to doneReminderUpdate in the fragment's lifecycle
 * scope, and edit passes it whole to the AddNewReminder screen.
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
import com.velnonex.withalarm.fragment.DoneReminderFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import app.ui.tabs.ReminderItemListener
import kotlinx.coroutines.launch

/**
 * Item actions for the done list; every position indexes fragment.reminderList, so it must be
 * valid for the list as currently loaded.
 */
class DoneReminderItemListener(val fragment: DoneReminderFragment) : ReminderItemListener {
    override fun onCallClick(position: Int) {
        val reminderEntity: AddNewReminderEntity = fragment.reminderList[position]
        val title = reminderEntity.title
        // Dials the title without its first five characters, e.g. "abcdefgh" gives "fgh"; a null
        // title or one shorter than five characters throws.
        fragment.activity?.let { ReminderUtils.dialNumber(it, title!!.substring(5,title.length)) }
    }

    /**
     * The entity is read once here, so every option row acts on this instance even if the list
     * reloads while the sheet is open.
     */
    override fun onOptionsClick(position: Int) {
        val reminderEntity = fragment.reminderList[position]

        // Create a BottomSheetDialog
        val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
        // The cast assumes the layout's generated binding is ReminderOptionsBinding; any other
        // binding type throws ClassCastException.
        val bottomSheetBinding: ReminderOptionsBinding = DataBindingUtil.inflate<ViewDataBinding>(bottomSheetDialog.layoutInflater, R.layout.bottom_sheet_all_reminder_dialog, null, false) as ReminderOptionsBinding
        // This must run before the behavior lookup below, because the root's parent, whose
        // behavior is read, is attached only by this call.
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Get the BottomSheetBehavior and set its peekHeight
        val behavior = BottomSheetBehavior.from(bottomSheetBinding.root.parent as View)
        // peekHeight is in pixels, so the collapsed sheet is 1000 pixels tall whatever the screen
        // density.
        behavior.peekHeight = 1000

        // The label shows the action that would toggle the current state, so a done reminder reads
        // "UnDone".
        if (reminderEntity.isDone) bottomSheetBinding.tvDone.text = "UnDone"
        else bottomSheetBinding.tvDone.text = "Done"

        // Codes 0 to 5 go to the copy, done, edit, delete, share and postpone rows here, while the
        // today list gives edit 1 and done 3, so codes are not interchangeable between the two
        // option listeners.
        bottomSheetBinding.llCopy.setOnClickListener(DoneOptionClickListener(0, fragment, bottomSheetDialog, reminderEntity))
        bottomSheetBinding.llDone.setOnClickListener(DoneOptionClickListener(1, fragment, bottomSheetDialog, reminderEntity))
        bottomSheetBinding.llEdit.setOnClickListener(DoneOptionClickListener(2, fragment, bottomSheetDialog, reminderEntity))
        bottomSheetBinding.llDelete.setOnClickListener(DoneOptionClickListener(3, fragment, bottomSheetDialog, reminderEntity))
        bottomSheetBinding.llShare.setOnClickListener(DoneOptionClickListener(4, fragment, bottomSheetDialog, reminderEntity))
        bottomSheetBinding.llPostPone.setOnClickListener(DoneOptionClickListener(5, fragment, bottomSheetDialog, reminderEntity))

        // Show the BottomSheetDialog
        bottomSheetDialog.show()
    }

    override fun onFavouriteClick(position: Int) {
        var reminder = fragment.reminderList[position]
        // The entity captured at click time is what the coroutine updates, whatever position it
        // holds by the time the coroutine runs.
        fragment.lifecycleScope.launch { doneReminderUpdate(fragment, reminder) }
    }

    override fun onEditClick(position: Int) {
        val reminder = fragment.reminderList[position]
        val intent = Intent(fragment.context, AddNewReminder::class.java)
        // The whole entity travels under the key add_reminder_table, so any screen reading it must
        // use the same key.
        intent.putExtra("add_reminder_table", reminder)
        fragment.startActivity(intent)
    }
}
