/*
 * Moves reminders between the All and Favorites tabs and checks that each tab shows changes made
 * on the other once it is selected. A star on All adds Laundry to Favorites, and Done on Favorites
 * removes it from All. It then postpones the favourite Gym to the next day at 10:00 and then by
 * the checked 15 minutes, checking the database, the alarm and the row's text.
 */
package com.velnonex.withalarm

import android.app.AlarmManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
class FavouritesTabTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    @Test
    fun listsFavouritesPostponesToTomorrowMorningAndShowsChangesOnTheOtherTab() {
        val gym = AppTestSupport.saveReminder("Gym", 2 * 24 * 60, isFav = true)
        // Not a favourite and due in a day, so it starts only in the All tab's tomorrow list.
        val laundry = AppTestSupport.saveReminder("Laundry", 24 * 60)
        val activity = AppTestSupport.startApp()
        val tabs = activity.findViewById<TabLayout>(R.id.tlMain)!!

        // the star on the All tab shows on the Favorites tab as soon as it is selected
        val tomorrow = activity.findViewById<RecyclerView>(R.id.rvTomorrowReminderList)!!
        AppTestSupport.row(tomorrow, "Laundry").findViewById<View>(R.id.ivFavReminder)!!.performClick()
        AppTestSupport.idle()
        tabs.getTabAt(1)!!.select()
        AppTestSupport.idle()

        // Looked up on each call instead of kept, so the check sees whatever list the Favorites
        // page holds after tab changes.
        fun favourites() = activity.findViewById<RecyclerView>(R.id.rvFavouriteReminderList)!!
        // Compared as a set, since only membership matters here.
        assertEquals(setOf("Gym", "Laundry"), AppTestSupport.texts(favourites()).filter { it == "Gym" || it == "Laundry" }.toSet())

        // done on the Favorites tab leaves the All tab as soon as it is selected
        AppTestSupport.row(favourites(), "Laundry").findViewById<View>(R.id.ivDots)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDone)!!.performClick()
        AppTestSupport.idle()
        assertTrue(AppTestSupport.reminders().first { it.id == laundry.id }.isDone)
        tabs.getTabAt(0)!!.select()
        AppTestSupport.idle()
        // Laundry was the tomorrow list's only row, so marking it done leaves that list empty.
        assertEquals(0, tomorrow.adapter!!.itemCount)
        tabs.getTabAt(1)!!.select()
        AppTestSupport.idle()

        // dots -> options -> Postpone "Tomorrow at 10:00"
        AppTestSupport.postpone(AppTestSupport.row(favourites(), "Gym"), 3)

        // The day after Gym's saved date, which is two days ahead, not the day after today.
        val day = Calendar.getInstance().apply { time = ReminderUtils.dateFormat.parse(gym.date)!!; add(Calendar.DATE, 1) }
        // dateHourFormat reads the date plus a 24-hour 10:00 and gives the due moment in
        // milliseconds; the date is formatted back from it below.
        val due = ReminderUtils.dateHourFormat.parse(ReminderUtils.dateFormat.format(day.time) + " 10:00")!!.time
        val saved = AppTestSupport.reminders().first { it.id == gym.id }
        assertEquals("10:00 AM", saved.time)
        assertEquals(ReminderUtils.dateFormat.format(due), saved.date)
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        assertEquals(due, alarms.nextScheduledAlarm!!.triggerAtTime)
        assertTrue(AppTestSupport.texts(favourites()).contains("10:00 AM"))
        // with no item tapped the checked 15 minutes applies, not Tomorrow at 10:00 picked before
        AppTestSupport.postpone(AppTestSupport.row(favourites(), "Gym"))
        assertEquals("10:15 AM", AppTestSupport.reminders().first { it.id == gym.id }.time)
    }
}
