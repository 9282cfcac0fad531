/*
 * Gives every screen test the same helpers: startApp runs the splash into MainActivity, open
 * switches screens through the drawer, saveReminder and reminders write and read the real
 * database, and postpone and texts drive and read the views. Nearly every action is followed by
 * idle. Database work runs off the main thread, and its results reach the screen only once the
 * main looper has run what was posted.
 */
package com.velnonex.withalarm

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.google.android.material.navigation.NavigationView
import com.velnonex.withalarm.activity.MainActivity
import com.velnonex.withalarm.activity.SplashActivity
import com.velnonex.withalarm.database.ReminderDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Starts the app as a person does and drives it; shared by the job tests. */
object AppTestSupport {
    /**
     * Read through getInstance on every access, so after a test clears ReminderDatabase.instance
     * the first use opens a new database.
     */
    val database: ReminderDatabase
        get() = ReminderDatabase.getInstance(RuntimeEnvironment.getApplication())

    /** Launches the launcher activity, answers its overlay dialog and returns the main activity it opens. */
    fun startApp(): MainActivity {
        // Setting up the splash shows its dialog, and only its negative button is pressed to carry
        // the start on.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // The activity the splash asked for is taken from the shadow's queue of started intents
        // and built by hand, since Robolectric does not launch it.
        val next = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idle() }
    }

    /** Opens a screen from the drawer (R.id.nav_today and so on). */
    fun open(activity: MainActivity, navId: Int) {
        // performIdentifierAction runs the menu item's action the way a tap in the drawer would,
        // without opening the drawer.
        activity.findViewById<NavigationView>(R.id.nav_view)!!.menu.performIdentifierAction(navId, 0)
        idle()
    }

    /** Lets the database threads finish and runs what they posted to the main thread. */
    fun idle() {
        // Five rounds of draining the main looper and sleeping 40 ms give background work about
        // 200 ms. The last drain runs what was posted during the final sleep.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(40)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A reminder due at now + the given minutes, saved in the real database; returns it with its id. */
    fun saveReminder(title: String, minutesFromNow: Int, reportAs: String = "Alarm", repeat: String = "Once",
                     isFav: Boolean = false, isDone: Boolean = false): AddNewReminderEntity {
        // A negative minutesFromNow gives a past due time; for example, -60 is an hour ago.
        val due = Calendar.getInstance().apply { add(Calendar.MINUTE, minutesFromNow) }.time
        // Date and time are stored as separate strings in ReminderUtils' formats, the same ones
        // the tests later parse and compare against.
        val reminder = AddNewReminderEntity(0, title, ReminderUtils.dateFormat.format(due), ReminderUtils.timeFormat.format(due),
            repeat, "None", reportAs, "Not Specified", isFav, title.hashCode(), isDone)
        // The row id returned by the insert is written back, so tests can find this row again by
        // id.
        reminder.id = runBlocking { database.reminderDao().insert(reminder) }.toInt()
        return reminder
    }

    fun reminders(): List<AddNewReminderEntity> = runBlocking { database.reminderDao().getAllReminders() }

    /** When the saved reminder with this id is due, in milliseconds. */
    fun due(id: Int): Long = reminders().first { it.id == id }.let { ReminderUtils.dateTimeFormat.parse(it.date + " " + it.time)!!.time }

    /** The row of the list that shows the title. */
    fun row(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }

    /** The row's dots -> options sheet -> Postpone -> the choice, when one is given, tapped -> Postpone. */
    fun postpone(row: View, choice: Int? = null) {
        row.findViewById<View>(R.id.ivDots)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llPostPone)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The tests use these choice indexes: 1 is 30 minutes, 2 is 1 hour and 3 is Tomorrow at
        // 10:00. With no choice, the dialog keeps its checked item, 15 minutes.
        if (choice != null) dialog.listView.performItemClick(null, choice, choice.toLong())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** The texts of every TextView under the view, in order. */
    fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
