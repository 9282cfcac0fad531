/*
 * Implements the row callbacks for TomorrowFragment's list. Each callback indexes
 * fragment.tomorrowReminders by adapter position, so the list that GetReminderListCoroutine fills
 * must be the one the adapter shows. It mirrors FavouritesItemActions: call dials text from the
 * title, and favourite runs TomorrowUpdateReminderJob in the fragment's lifecycle scope. Options
 * opens a bottom sheet wired to TaskActionListener with per-row codes, and edit opens
 * AddNewReminder with the entity.
 */
package app.reminder.update

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import app.ui.tabs.ReminderItemListener
import com.velnonex.withalarm.R
import com.velnonex.withalarm.activity.AddNewReminder
import app.databinding.ReminderOptionsBinding
import com.velnonex.withalarm.fragment.TomorrowFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import unnamed.TaskActionListener

/**
 * in TomorrowFragment ReminderItemListener object implement class
 */
class TomorrowItemActions(private val fragment: TomorrowFragment) : ReminderItemListener {

    override fun onCallClick(position: Int) {
        val title = fragment.tomorrowReminders[position].title
        fragment.activity?.let {
            // Same rule as in the favourites list: the title must be non-null with at least five
            // characters, and the dialed text is what follows those five.
            ReminderUtils.dialNumber(it, title!!.substring(5))
        }
    }

    override fun onFavouriteClick(position: Int) {
        val reminder = fragment.tomorrowReminders[position]

        fragment.lifecycleScope.launch { TomorrowUpdateReminderJob(fragment, reminder).run() }
    }

    // each item-post details option click
    override fun onOptionsClick(position: Int) {
        val reminder = fragment.tomorrowReminders[position]

        val sheetDialog = BottomSheetDialog(fragment.requireActivity())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(sheetDialog.context),
            R.layout.bottom_sheet_all_reminder_dialog,
            null,
            false
        ) as ReminderOptionsBinding
        sheetDialog.setContentView(binding.root)
        sheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // binding.root has a parent only once setContentView has run, and peekHeight is applied to
        // that parent container.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        bottomSheetBehavior.peekHeight = 1000

        // called options for each reminder item
        binding.llEdit.setOnClickListener(TaskActionListener(0, fragment, sheetDialog, reminder))
        // Share and copy shift as well: they are 2 and 3 here, against 3 and 4 on the favourites
        // sheet.
        binding.llDelete.setOnClickListener(TaskActionListener(1, fragment, sheetDialog, reminder))
        binding.llShare.setOnClickListener(TaskActionListener(2, fragment, sheetDialog, reminder))
        binding.llCopy.setOnClickListener(TaskActionListener(3, fragment, sheetDialog, reminder))
        // These codes differ from FavouritesTaskActionListener's: here delete is 1 and postpone
        // is 4; keep each code with its row.
        binding.llPostPone.setOnClickListener(TaskActionListener(4, fragment, sheetDialog, reminder))
        // Unlike the favourites sheet, this code never sets tvDone, so the Done row keeps the text
        // from its layout.
        binding.llDone.setOnClickListener(TaskActionListener(5, fragment, sheetDialog, reminder))

        sheetDialog.show()
    }

    override fun onEditClick(position: Int) {
        val reminder: AddNewReminderEntity = fragment.tomorrowReminders[position]

        val intent = Intent(fragment.context, AddNewReminder::class.java)
        // This putExtra call requires the entity to be Parcelable or Serializable.
        intent.putExtra("add_reminder_table", reminder)
        fragment.startActivity(intent)
    }

}
