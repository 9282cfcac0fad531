/*
 * Shows the overdue screen with two past reminders and one future one. It then checks that the
 * action bar search narrows the list, that clearing it restores every row, and that Done and
 * Postpone still act on the right row while filtered. Postponing twice checks that the second
 * dialog applies its checked 15 minutes rather than the earlier choice.
 */
package com.velnonex.withalarm

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.velnonex.withalarm.database.ReminderDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OverDueScreenTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    @Test
    fun showsPastRemindersFiltersAndMarksDone() {
        val rent = AppTestSupport.saveReminder("Pay rent", -60)
        val milk = AppTestSupport.saveReminder("Buy milk", -120)
        AppTestSupport.saveReminder("Future thing", 60)
        val activity = AppTestSupport.startApp()
        AppTestSupport.open(activity, R.id.nav_overdue)

        val list = activity.findViewById<RecyclerView>(R.id.rvOverDueReminderList)!!
        val shown = AppTestSupport.texts(list)
        assertTrue(shown.containsAll(listOf("Pay rent", "Buy milk")) && !shown.contains("Future thing"))

        // typing in the action bar's search field narrows the list
        val search = shadowOf(activity).optionsMenu.findItem(R.id.search).actionView as SearchView
        // With submit false the list filters as the text changes, without the search key being
        // pressed.
        search.setQuery("milk", false)
        AppTestSupport.idle()
        assertEquals(1, list.childCount)
        assertTrue(AppTestSupport.texts(list).contains("Buy milk"))
        // clearing the field brings every overdue reminder back, and the filter works again after it
        search.setQuery("", false)
        AppTestSupport.idle()
        // An empty query must give back both overdue rows, not just the filtered one.
        assertEquals(2, list.childCount)
        search.setQuery("milk", false)
        AppTestSupport.idle()
        assertEquals(1, list.childCount)

        // dots -> options sheet -> Done
        list.getChildAt(0).findViewById<View>(R.id.ivDots)!!.performClick()
        // Under the milk filter, row 0 is Buy milk, so that is the one marked done.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDone)!!.performClick()
        AppTestSupport.idle()

        assertTrue(AppTestSupport.reminders().first { it.id == milk.id }.isDone)
        assertEquals("Marked as Done", ShadowToast.getTextOfLatestToast())
        assertTrue(!AppTestSupport.texts(list).contains("Buy milk"))
        // the reload after Done replaced the rows: clearing the search shows the ones left, not the done one
        search.setQuery("", false)
        AppTestSupport.idle()
        // Only Pay rent comes back; the done milk does not return from the rows shown before the
        // filter.
        assertEquals(listOf("Pay rent"), AppTestSupport.texts(list).filter { it == "Pay rent" || it == "Buy milk" })

        // Postpone "30 minutes", then Postpone with no item tapped: the checked 15 minutes applies the second time
        val rentDue = AppTestSupport.due(rent.id)
        AppTestSupport.postpone(AppTestSupport.row(list, "Pay rent"), 1)
        AppTestSupport.postpone(AppTestSupport.row(list, "Pay rent"))
        // 30 minutes then 15 minutes makes 45 minutes, or 2 700 000 ms, after the first due time.
        assertEquals(rentDue + 45 * 60_000L, AppTestSupport.due(rent.id))
    }
}
