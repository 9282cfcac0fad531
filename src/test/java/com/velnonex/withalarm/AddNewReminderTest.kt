/*
 * Drives real screens under Robolectric. Each test starts the app through AppTestSupport and opens
 * AddNewReminder from the intent MainActivity last started. It fills the screen in through the
 * same views and dialogs a user would tap, then saves. It then checks the stored row, the alarm
 * held by the shadowed AlarmManager and the latest toast. The helpers below hide the picker and
 * dialog steps, and AppTestSupport.idle lets queued work finish between steps.
 */
package com.velnonex.withalarm

import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.activity.AddNewReminder
import com.velnonex.withalarm.activity.MainActivity
import com.velnonex.withalarm.database.ReminderDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** Adding, editing and call reminders on AddNewReminder, reached from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AddNewReminderTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read lists the alarms scheduled so far rather than a copy taken when the
     * test class was built.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Before
    fun resetDatabase() {
        // Clears the cached instance before each test, so no test reuses the database of the one
        // before it.
        ReminderDatabase.instance = null
    }

    /**
     * Uses the intent MainActivity started last, so the tap that opens the screen must come right
     * before; setup takes the activity to resumed.
     */
    private fun open(main: MainActivity): AddNewReminder =
        Robolectric.buildActivity(AddNewReminder::class.java, shadowOf(main).nextStartedActivity).setup().get()

    /** Taps a row, then the item at index of the list dialog it opens. */
    private fun choose(row: View, index: Int) {
        // Indexes follow the option order of AddNewReminder's dialogs: in these tests, repeat 2 is
        // stored as "Weekly" and 1 as "Daily", and report-as 1 as "Notification".
        row.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
    }

    /**
     * requireDialog throws if no picker is showing under that tag.
     */
    private fun pickerDialog(screen: AddNewReminder, tag: String) =
        (screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()

    /** Today in the date picker, then the given time typed into the time picker. */
    private fun pickTodayAt(screen: AddNewReminder, hour: String, minute: String) {
        screen.binder.llAddRemiderDate.performClick()
        AppTestSupport.idle()
        // Confirming without touching the calendar keeps its preselected day, which the tests
        // expect to be today.
        pickerDialog(screen, "date").findViewById<View>(R.id.confirm_button)!!.performClick()
        screen.binder.llAddRemiderTime.performClick()
        AppTestSupport.idle()
        val time = pickerDialog(screen, "time")
        // Switches the time picker to keyboard entry, so the hour and minute can be typed.
        time.findViewById<View>(R.id.material_timepicker_mode_button)!!.performClick()
        time.findViewById<View>(R.id.material_hour_text_input)!!.findViewById<EditText>(R.id.material_timepicker_edit_text)!!.setText(hour)
        time.findViewById<View>(R.id.material_minute_text_input)!!.findViewById<EditText>(R.id.material_timepicker_edit_text)!!.setText(minute)
        // PM is chosen after typing, so "7" and "30" end up stored as "07:30 PM".
        time.findViewById<View>(R.id.material_clock_period_pm_button)!!.performClick()
        time.findViewById<View>(R.id.material_timepicker_ok_button)!!.performClick()
    }

    private fun typeMobileNo(screen: AddNewReminder, number: String) {
        screen.binder.ivAddMobileNo.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etMobileNo)!!.setText(number)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets the dialog's result reach the title field before the caller reads it.
        AppTestSupport.idle()
    }

    @Test
    fun addsReminderWithEveryFieldAndSchedulesItsAlarm() {
        val main = AppTestSupport.startApp()
        main.findViewById<View>(R.id.fabAddReminder)!!.performClick()
        val screen = open(main)
        screen.binder.etRemiderTitle.setText("Pay rent")
        pickTodayAt(screen, "7", "30")
        choose(screen.binder.llAddRemiderRepeat, 2)
        choose(screen.binder.llAddRemiderReportAs, 1)
        screen.binder.llAddRemiderMarker.performClick()
        val markerDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The pink swatch, stored as the marker "Pink".
        markerDialog.findViewById<View>(R.id.flPink)!!.performClick()
        markerDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        screen.binder.btnSaveReminder.performClick()
        // Lets the save's background work and the alarm scheduling finish before the checks.
        AppTestSupport.idle()

        val today = ReminderUtils.dateFormat.format(Date())
        val row = AppTestSupport.reminders().single()
        assertEquals(listOf("Pay rent", today, "07:30 PM", "Weekly", "Pink", "Notification"),
            listOf(row.title, row.date, row.time, row.repeat, row.marker, row.reportAs))
        val alarm = alarms.single()
        // The alarm fires at exactly the picked date and time, parsed with the same format the app
        // uses.
        assertEquals(ReminderUtils.dateTimeFormat.parse("$today 07:30 PM")!!.time, alarm.triggerAtTime)
        // The PendingIntent's request code is the row's alarmId, which ties each alarm to its
        // reminder.
        assertEquals(row.alarmId, shadowOf(alarm.operation).requestCode)
        assertEquals("Reminder Added Successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun editsReminderFromListAndMovesItsAlarm() {
        // The offset puts the reminder in the upcoming list, whose first row is tapped below.
        val old = AppTestSupport.saveReminder("Water plants", 4 * 24 * 60, reportAs = "Alarm")
        // Registered under the old alarmId first, so finding a single alarm afterwards shows the
        // edit replaced it rather than adding one.
        ReminderUtils.scheduleAlarm(context, System.currentTimeMillis(), old.title, old.repeat, old.alarmId, old.reportAs)
        val main = AppTestSupport.startApp()
        val list = main.findViewById<RecyclerView>(R.id.rvUpcomingReminderList)!!
        // Tapping the card opens AddNewReminder filled in with this reminder.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cvReminder)!!.performClick()
        val screen = open(main)
        assertEquals("Water plants", screen.binder.etRemiderTitle.text.toString())
        screen.binder.etRemiderTitle.setText("Water roses")
        pickTodayAt(screen, "9", "15")
        choose(screen.binder.llAddRemiderRepeat, 1)
        choose(screen.binder.llAddRemiderReportAs, 1)
        screen.binder.btnSaveReminder.performClick()
        AppTestSupport.idle()

        val today = ReminderUtils.dateFormat.format(Date())
        val row = AppTestSupport.reminders().single()
        // The id is unchanged, so the edit updated the row instead of inserting a second one.
        assertEquals(listOf(old.id, "Water roses", today, "09:15 PM", "Daily", "Notification"),
            listOf(row.id, row.title, row.date, row.time, row.repeat, row.reportAs))
        assertNotEquals(old.alarmId, row.alarmId)
        val alarm = alarms.single()
        assertEquals(row.alarmId, shadowOf(alarm.operation).requestCode)
        assertEquals(ReminderUtils.dateTimeFormat.parse("$today 09:15 PM")!!.time, alarm.triggerAtTime)
        assertEquals("Reminder Updated Successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun callReminderTakesValidNumberAndDialsItFromList() {
        val main = AppTestSupport.startApp()
        main.findViewById<View>(R.id.fabAddReminder)!!.performClick()
        val screen = open(main)
        // Text that isn't a number is refused with a toast and leaves the title empty.
        typeMobileNo(screen, "call me")
        assertEquals("enter valid mobile number", ShadowToast.getTextOfLatestToast())
        assertEquals("", screen.binder.etRemiderTitle.text.toString())
        typeMobileNo(screen, "9876543210")
        // A valid number becomes the title, prefixed with "Call: ".
        assertEquals("Call: 9876543210", screen.binder.etRemiderTitle.text.toString())
        screen.binder.btnSaveReminder.performClick()
        AppTestSupport.idle()
        assertEquals("Call: 9876543210", AppTestSupport.reminders().single().title)

        val again = AppTestSupport.startApp()
        // Takes whichever of the overdue and today lists has rows, so the check does not fix which
        // of the two the reminder lands in.
        val row = listOf(R.id.rvOverDueReminderList, R.id.rvTodayReminderList)
            .map { again.findViewById<RecyclerView>(it)!! }.first { it.adapter!!.itemCount > 0 }
            .findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.tvReminderTitle)!!.performClick()
        val dial = shadowOf(again).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Only the digits reach the dial URI; the "Call: " prefix is dropped.
        assertEquals("tel:9876543210", dial.dataString)
    }
}
