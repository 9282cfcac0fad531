/*
 * Starts with two done reminders and one open one, checks that Home hides the done ones and the
 * Done screen shows only them, then postpones one from the Done list twice and undoes the other.
 * Postponing counts from the reminder's saved date and time, and the alarm manager receives the
 * new time.
 */
package com.velnonex.withalarm

import android.app.AlarmManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.reminder.util.ReminderUtils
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
class DoneScreenTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    @Test
    fun listsDoneRemindersPostponesAndUndoes() {
        val rent = AppTestSupport.saveReminder("Pay rent", -60, isDone = true)
        val milk = AppTestSupport.saveReminder("Buy milk", 60, isDone = true)
        AppTestSupport.saveReminder("Walk dog", -30)
        val activity = AppTestSupport.startApp()
        val home = AppTestSupport.texts(activity.window.decorView)
        // Done reminders stay off Home whether they are past or future.
        assertTrue(home.contains("Walk dog") && !home.contains("Pay rent") && !home.contains("Buy milk"))

        AppTestSupport.open(activity, R.id.nav_done)
        val list = activity.findViewById<RecyclerView>(R.id.rvDoneReminderList)!!
        val shown = AppTestSupport.texts(list)
        assertTrue(shown.containsAll(listOf("Pay rent", "Buy milk")) && !shown.contains("Walk dog"))
        fun dots(title: String) = AppTestSupport.row(list, title).findViewById<View>(R.id.ivDots)!!.performClick()

        // dots -> options sheet -> Postpone -> "Tomorrow at 10:00" -> Postpone
        AppTestSupport.postpone(AppTestSupport.row(list, "Buy milk"), 3)
        // Tomorrow at 10:00 counts from milk's own saved date, not from today. If milk was saved
        // at 23:30, its date is already tomorrow, so the expected date is the day after.
        val next = Calendar.getInstance().apply { time = ReminderUtils.dateFormat.parse(milk.date)!!; add(Calendar.DATE, 1) }.time
        val saved = AppTestSupport.reminders().first { it.id == milk.id }
        assertEquals(ReminderUtils.dateFormat.format(next), saved.date)
        assertEquals("10:00 AM", saved.time)
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        // The alarm is set for the new date at 10:00 AM, parsed with the same dateTimeFormat.
        assertEquals(ReminderUtils.dateTimeFormat.parse(saved.date + " 10:00 AM")!!.time, alarms.nextScheduledAlarm!!.triggerAtTime)
        // with no item tapped the checked 15 minutes applies, not Tomorrow at 10:00 picked before
        AppTestSupport.postpone(AppTestSupport.row(list, "Buy milk"))
        // The 15 minutes are added to the saved 10:00 AM, giving 10:15 AM.
        assertEquals("10:15 AM", AppTestSupport.reminders().first { it.id == milk.id }.time)

        // dots -> options sheet -> UnDone: the reminder leaves this list and is back on Home
        dots("Pay rent")
        val sheet = ShadowDialog.getLatestDialog()
        // On a done reminder, the sheet's Done entry reads UnDone.
        assertEquals("UnDone", AppTestSupport.texts(sheet.findViewById<View>(R.id.llDone)!!).first())
        sheet.findViewById<View>(R.id.llDone)!!.performClick()
        AppTestSupport.idle()
        assertTrue(!AppTestSupport.reminders().first { it.id == rent.id }.isDone)
        // The row leaves this list without the screen being reopened.
        assertTrue(!AppTestSupport.texts(list).contains("Pay rent"))
        AppTestSupport.open(activity, R.id.nav_home)
        assertTrue(AppTestSupport.texts(activity.window.decorView).contains("Pay rent"))
    }
}
