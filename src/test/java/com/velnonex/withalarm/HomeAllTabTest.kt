/*
 * Saves one reminder for each time section of the All tab (overdue, later today, tomorrow and next
 * week) and checks that each lands in its own list. It then leaves Home and comes back to check
 * the pages are not duplicated, and switches tabs through the pager. Finally it stars a row,
 * postpones two rows and deletes one, checking the database, the alarm manager and the views after
 * each step.
 */
package com.velnonex.withalarm

import android.app.AlarmManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.reminder.update.AllReminderFragment
import app.reminder.update.FavouritesReminderFragment
import app.reminder.util.ReminderUtils
import com.google.android.material.tabs.TabLayout
import com.velnonex.withalarm.database.ReminderDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HomeAllTabTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    @Test
    fun sortsRemindersIntoSectionsSwitchesTabsAndActsOnRows() {
        // An hour ago, so overdue.
        AppTestSupport.saveReminder("Missed call", -60)
        // later today, but past the app's start-up
        val minutesLeft = 24 * 60 - Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        // minOf keeps the due time before midnight. At 14:00 it is 10 minutes ahead; at 23:55 only
        // 5 minutes are left, so it is 4.
        val soon = AppTestSupport.saveReminder("Later today", minOf(10, minutesLeft - 1))
        val walk = AppTestSupport.saveReminder("Tomorrow walk", 24 * 60)
        // A week ahead puts it past tomorrow, in the upcoming list.
        val dentist = AppTestSupport.saveReminder("Dentist next week", 7 * 24 * 60)
        val activity = AppTestSupport.startApp()

        val titles = listOf("Missed call", "Later today", "Tomorrow walk", "Dentist next week")
        // Only the four saved titles are kept, so dates, times and other labels in the rows are
        // ignored.
        fun shown(id: Int) = AppTestSupport.texts(activity.findViewById<RecyclerView>(id)!!).filter { it in titles }
        assertEquals(listOf("Missed call"), shown(R.id.rvOverDueReminderList))
        assertEquals(listOf("Later today"), shown(R.id.rvTodayReminderList))
        assertEquals(listOf("Tomorrow walk"), shown(R.id.rvTomorrowReminderList))
        assertEquals(listOf("Dentist next week"), shown(R.id.rvUpcomingReminderList))

        // leaving Home and coming back keeps one page per tab, none left from the earlier visit
        AppTestSupport.open(activity, R.id.nav_today)
        AppTestSupport.open(activity, R.id.nav_home)
        // Walks fragments and their child fragments, since the tab pages may sit in a child
        // fragment manager.
        fun pages(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + pages(it.childFragmentManager) }
        // Exactly two pages must exist, one All and one Favorites; a page kept from the first
        // visit would make three or more.
        assertEquals(2, pages(activity.supportFragmentManager).count { it is AllReminderFragment || it is FavouritesReminderFragment })
        assertEquals(listOf("Tomorrow walk"), shown(R.id.rvTomorrowReminderList))

        // the Favorites tab shows page 1, the All tab page 0 again
        val pager = activity.findViewById<ViewPager>(R.id.vpMain)!!
        activity.findViewById<TabLayout>(R.id.tlMain)!!.getTabAt(1)!!.select()
        AppTestSupport.idle()
        assertEquals(1, pager.currentItem)
        activity.findViewById<TabLayout>(R.id.tlMain)!!.getTabAt(0)!!.select()
        AppTestSupport.idle()
        assertEquals(0, pager.currentItem)

        // the favourite icon of today's row makes it a favourite
        val today = activity.findViewById<RecyclerView>(R.id.rvTodayReminderList)!!
        // Later today is the only row of the today list, so child 0 is that row.
        today.getChildAt(0).findViewById<View>(R.id.ivFavReminder)!!.performClick()
        AppTestSupport.idle()
        assertTrue(AppTestSupport.reminders().first { it.id == soon.id }.isFav)

        // dots -> options -> Postpone "1 hour"
        val upcoming = activity.findViewById<RecyclerView>(R.id.rvUpcomingReminderList)!!
        AppTestSupport.postpone(upcoming.getChildAt(0), 2)
        // One hour later means 3 600 000 ms added to Dentist's saved moment.
        val due = ReminderUtils.dateTimeFormat.parse(dentist.date + " " + dentist.time)!!.time + 60 * 60 * 1000
        // Only the time string is compared, formatted from the same moment the alarm is checked
        // against.
        assertEquals(ReminderUtils.timeFormat.format(due), AppTestSupport.reminders().first { it.id == dentist.id }.time)
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        assertEquals(due, alarms.nextScheduledAlarm!!.triggerAtTime)
        // with no item tapped the checked 15 minutes applies, not the 1 hour picked before
        val walkDue = AppTestSupport.due(walk.id)
        AppTestSupport.postpone(activity.findViewById<RecyclerView>(R.id.rvTomorrowReminderList)!!.getChildAt(0))
        // 15 minutes is 900 000 ms.
        assertEquals(walkDue + 15 * 60_000L, AppTestSupport.due(walk.id))

        // dots -> options -> Delete, confirmed: the row leaves the database and the screen
        upcoming.getChildAt(0).findViewById<View>(R.id.ivDots)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDelete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppTestSupport.idle()
        assertTrue(AppTestSupport.reminders().none { it.id == dentist.id })
        // The deleted reminder's alarm goes away along with its row.
        assertTrue(alarms.scheduledAlarms.none { it.triggerAtTime == due })
        // The upcoming list hides itself once its last row is gone.
        assertTrue(upcoming.visibility == View.GONE)
    }
}
