/*
 * Drives the search screen under Robolectric: reminders are saved and the app started, the home
 * menu's search item launches SearchActivity, and queries typed into its SearchView filter the
 * list. One match is postponed twice through the options sheet and another deleted after
 * confirmation, and the test checks that the stored row, its alarm and the shown match all go.
 * Each query change is followed by idle so the filtered list is laid out before it is read.
 */
package com.velnonex.withalarm

import android.app.AlarmManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.SearchActivity
import com.velnonex.withalarm.database.ReminderDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @Before
    fun reset() {
        // Clears the static instance left by an earlier test, which would otherwise outlive the
        // fresh application Robolectric builds for each test.
        ReminderDatabase.instance = null
    }

    @Test
    fun showsMatchingTitlesAndDeletesFromTheSheet() {
        val milk = AppTestSupport.saveReminder("Buy milk", 60)
        val bread = AppTestSupport.saveReminder("Buy bread", 120)
        // "Pay rent" lies in the past and shares no word with "buy", so it must stay out of the
        // first query's results.
        AppTestSupport.saveReminder("Pay rent", -60)
        val app = RuntimeEnvironment.getApplication()
        val due = ReminderUtils.dateTimeFormat.parse(milk.date + " " + milk.time)!!.time
        // The milk alarm is set here so the delete at the end has an alarm at a known time, due,
        // to remove.
        ReminderUtils.scheduleAlarm(app, due, milk.title, milk.repeat, milk.alarmId, milk.reportAs)
        val main = AppTestSupport.startApp()

        // Home's search item opens the search screen
        shadowOf(main).optionsMenu.performIdentifierAction(R.id.home_search, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        // The recorded intent is passed on so the activity starts as the home screen asked.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        AppTestSupport.idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvReminderList)!!
        val empty = activity.findViewById<View>(R.id.llEmptyLayout)!!
        val search = shadowOf(activity).optionsMenu.findItem(R.id.search).actionView as SearchView

        search.setQuery("buy", false)
        AppTestSupport.idle()
        val shown = AppTestSupport.texts(list)
        // The query is lower case while the titles start with "Buy", so this passes only if
        // matching ignores case.
        assertTrue(shown.containsAll(listOf("Buy milk", "Buy bread")) && !shown.contains("Pay rent"))

        search.setQuery("nothing like it", false)
        AppTestSupport.idle()
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, list.visibility)

        // Postpone "1 hour", then Postpone with no item tapped: the checked 15 minutes applies the second time
        search.setQuery("bread", false)
        AppTestSupport.idle()
        val breadDue = AppTestSupport.due(bread.id)
        AppTestSupport.postpone(AppTestSupport.row(list, "Buy bread"), 2)
        AppTestSupport.postpone(AppTestSupport.row(list, "Buy bread"))
        // Choice 2 adds 60 minutes and the bare second postpone 15, so 10:00 would become 11:15.
        assertEquals(breadDue + 75 * 60_000L, AppTestSupport.due(bread.id))

        // dots -> options sheet -> Delete, confirmed: the row, its alarm and the match are gone
        search.setQuery("milk", false)
        AppTestSupport.idle()
        // Only "Buy milk" contains "milk", so the single child is its row.
        assertEquals(1, list.childCount)
        list.getChildAt(0).findViewById<View>(R.id.ivDots)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDelete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppTestSupport.idle()
        assertTrue(AppTestSupport.reminders().none { it.id == milk.id })
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertTrue(alarms.scheduledAlarms.none { it.triggerAtTime == due })
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
