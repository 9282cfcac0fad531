/*
 * Drives the alert path end to end. Reminders go straight into the database, and a boot broadcast
 * to AlarmReceiver starts BootActivity, which sets one AlarmManager alarm for each reminder not
 * done. Each alarm is then fired by hand through the shadow alarm manager. An "Alarm" reminder
 * opens AlarmActivity with a ringing tone, a "Notification" one posts a notification, and a daily
 * one is set again for its next time still ahead. Every step idles the main looper so that
 * database work and broadcasts finish before the checks.
 */
package com.velnonex.withalarm

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import com.velnonex.withalarm.activity.AlarmActivity
import com.velnonex.withalarm.activity.BootActivity
import com.velnonex.withalarm.database.ReminderDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AlertsTest {
    @Before
    fun reset() {
        // Clears the cached database so that getInstance opens one for this test's application.
        ReminderDatabase.instance = null
    }

    @Test
    fun bootSchedulesUndoneRemindersWhoseAlarmsRingNotifyAndRepeat() {
        val app = RuntimeEnvironment.getApplication()
        val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
        // the device's alarm sound and volume
        app.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_ALARM, 5, 0)
        // Gives the shadow media player a 60 000 ms clip with no preparation delay for the default
        // alarm URI, so the ringtone that AlarmActivity starts is able to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
            ShadowMediaPlayer.MediaInfo(60_000, 0))
        val wake = AppTestSupport.saveReminder("Wake up", 30)
        val bills = AppTestSupport.saveReminder("Pay bills", 60, reportAs = "Notification", repeat = "Daily")
        AppTestSupport.saveReminder("Old one", 90, isDone = true)
        // Due 3 days and 30 minutes ago (4 350 minutes) and daily, so boot sets an alarm that is
        // already in the past.
        AppTestSupport.saveReminder("Stretch", -3 * 24 * 60 - 30, reportAs = "Notification", repeat = "Daily")

        // the boot broadcast starts BootActivity, which sets an alarm for each reminder not done
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, AlarmReceiver::class.java))
        AppTestSupport.idle()
        // The receiver only starts BootActivity, so the activity is built here from the intent it
        // started; the alarms exist only after its setup and the idle that follows.
        val boot = Robolectric.buildActivity(BootActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        AppTestSupport.idle()
        assertTrue(boot.isFinishing)
        val alarms = alarmManager.scheduledAlarms
        fun title(alarm: org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm) =
            shadowOf(alarm.operation!!).savedIntent.getStringExtra(AlarmReceiver.EXTRA_TITLE)!!
        // The done reminder gets no alarm. Sorting the titles keeps the check independent of the
        // order in which the alarms were set.
        assertEquals(listOf("Pay bills", "Stretch", "Wake up"), alarms.map { title(it) }.sorted())

        // the "Alarm" one opens AlarmActivity with its title and a ringtone that holding stops
        alarmManager.fireAlarm(alarms.first { title(it) == "Wake up" })
        AppTestSupport.idle()
        val alarm = Robolectric.buildActivity(AlarmActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(AppTestSupport.texts(alarm.window.decorView).contains(wake.title))
        // Playing relies on the media info registered for the default alarm URI above.
        assertTrue(alarm.ringtone!!.isPlaying)
        alarm.findViewById<android.view.View>(R.id.tvHoldTheButton)!!.performLongClick()
        assertFalse(alarm.ringtone!!.isPlaying)
        assertTrue(alarm.isFinishing)

        // the "Notification" one posts its title, and being daily it is set again a day later
        val billsAlarm = alarmManager.scheduledAlarms.first { title(it) == "Pay bills" }
        alarmManager.fireAlarm(billsAlarm)
        AppTestSupport.idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf(bills.title), posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
        val next = alarmManager.scheduledAlarms.first { title(it) == "Pay bills" }
        // A daily reminder is set exactly one day after the time that just fired: due in 60
        // minutes, it is next due in 24 hours and 60 minutes.
        assertEquals(billsAlarm.triggerAtMs + AlarmManager.INTERVAL_DAY, next.triggerAtMs)

        // a daily reminder days behind after a reboot is set again for its next time still ahead
        val late = alarmManager.scheduledAlarms.first { title(it) == "Stretch" }
        alarmManager.fireAlarm(late)
        AppTestSupport.idle()
        // Stepping a day at a time from 4 350 minutes ago, 3 days still leave it 30 minutes
        // behind, so 4 days is the first step ahead, 23 hours 30 minutes from now.
        assertEquals(late.triggerAtMs + 4 * AlarmManager.INTERVAL_DAY, alarmManager.scheduledAlarms.first { title(it) == "Stretch" }.triggerAtMs)
    }
}
