/*
 * Fragment showing the reminders returned by getFavourites(true) in a vertical RecyclerView, with
 * an empty-state layout when there are none. The reminders list is shared by reference with the
 * adapter; loadReminderList refills it on a lifecycle coroutine and then notifies the adapter.
 * Loading runs after the view is built and on every resume, and runs again each time the tab
 * becomes visible through the detach/attach in setUserVisibleHint.
 */
package app.reminder.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FavouriteListBinding
import app.preferences.AppPreferences
import app.reminder.db.AddNewReminderEntity
import app.ui.tabs.ReminderListAdapter
import com.velnonex.withalarm.R
import com.velnonex.withalarm.database.ReminderDatabase
import kotlinx.coroutines.launch

class FavouritesReminderFragment : Fragment() {
    private lateinit var fragmentFavouritesReminderBinding: FavouriteListBinding
    private lateinit var reminderListAdapter: ReminderListAdapter

    /**
     * Passed to the adapter as is, so it must be refilled in place and never reassigned.
     */
    val reminders = ArrayList<AddNewReminderEntity>()

    lateinit var reminderDatabase: ReminderDatabase
    private lateinit var mySharedPreferences: AppPreferences

    @JvmField var postponeDuration = "15 minutes"
    @JvmField val TAG = "FavouritesReminderFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentFavouritesReminderBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_favourites_reminder,
            container,
            false
        )

        // Both are set here, so loadReminderList and the update functions that read
        // reminderDatabase must not run before onCreateView.
        mySharedPreferences = AppPreferences(requireContext())
        reminderDatabase = ReminderDatabase.getInstance(requireContext())

        reminderListAdapter =
            ReminderListAdapter(
                requireContext(),
                reminders,
                FavouritesItemActions(this@FavouritesReminderFragment),
                mySharedPreferences
            )
        fragmentFavouritesReminderBinding.rvFavouriteReminderList.layoutManager = LinearLayoutManager(context)
        fragmentFavouritesReminderBinding.rvFavouriteReminderList.isNestedScrollingEnabled = false
        fragmentFavouritesReminderBinding.rvFavouriteReminderList.adapter = reminderListAdapter

        // First load; onResume loads again, so a fresh view is queried twice.
        loadReminderList()

        return fragmentFavouritesReminderBinding.root
    }

    override fun onResume() {
        loadReminderList()
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Detach and re-attach so the list is rebuilt when the tab becomes visible; in one
        // transaction the two cancel out, so each is committed on its own
        if (isVisibleToUser && fragmentManager != null) {
            fragmentManager?.beginTransaction()?.apply {
                detach(this@FavouritesReminderFragment)
                commitNow()
            }
            fragmentManager?.beginTransaction()?.apply {
                attach(this@FavouritesReminderFragment)
                commitNow()
            }
        }

        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Requires onCreateView to have run, since the coroutine touches the lateinit binding and
     * adapter.
     */
    fun loadReminderList() {
        lifecycleScope.launch {

            val list = reminderDatabase.reminderDao().getFavourites(true)
            // Clearing and then adding keeps the adapter's list instance; results replace the
            // previous contents instead of merging with them.
            reminders.clear()
            reminders.addAll(list)

            // An empty result hides the list and shows llEmptyLayout; any other result swaps them
            // back.
            if (reminders.isEmpty()) {
                fragmentFavouritesReminderBinding.rvFavouriteReminderList.visibility = View.GONE
                fragmentFavouritesReminderBinding.llEmptyLayout.visibility = View.VISIBLE
            }
            else {
                fragmentFavouritesReminderBinding.rvFavouriteReminderList.visibility = View.VISIBLE
                fragmentFavouritesReminderBinding.llEmptyLayout.visibility = View.GONE
            }

            // Full refresh, since the whole list was replaced.
            reminderListAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
