/*
 * Checks that the normal start path, splash then main activity, ends on Home with an All tab and a
 * Favorites tab.
 */
package com.velnonex.withalarm

import com.google.android.material.tabs.TabLayout
import com.velnonex.withalarm.database.ReminderDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    @Test
    fun launcherReachesHomeWithItsTwoTabs() {
        val activity = AppTestSupport.startApp()
        val tabs = activity.findViewById<TabLayout>(R.id.tlMain)!!
        // Labels are read in tab order, so the order of the two tabs is part of the check.
        assertEquals(listOf("All", "Favorites"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Home", activity.supportActionBar!!.title.toString())
    }
}
