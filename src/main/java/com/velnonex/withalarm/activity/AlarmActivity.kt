/*
 * Plays the default alarm sound on the alarm stream as soon as the screen is created, then offers
 * three ways out. A long press on the hold text goes to StopRingtoneLongClickListener with this
 * activity. Snooze stops the sound, books a one-time alarm ten minutes on and closes. Dismiss
 * stops the sound and closes. The title and trigger time come from the extras AlarmReceiver sets.
 */
package com.velnonex.withalarm.activity

import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ReminderAlertBinding
import app.reminder.activity.tasks.StopRingtoneLongClickListener
import app.reminder.util.ReminderUtils
import com.velnonex.withalarm.AlarmReceiver
import com.velnonex.withalarm.R

/**
 * Shown when an "Alarm" reminder goes off: its title and time, with the alarm ringtone playing.
 */
class AlarmActivity : AppCompatActivity() {
    @JvmField var ringtone: Ringtone? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ReminderAlertBinding = DataBindingUtil.setContentView(this, R.layout.activity_alarm)
        val title = intent.getStringExtra(AlarmReceiver.EXTRA_TITLE)
        binding.titleText.text = title
        // Without the trigger extra, the current time is shown instead.
        binding.timeText.text = ReminderUtils.timeFormat.format(
            intent.getLongExtra(AlarmReceiver.EXTRA_TRIGGER, System.currentTimeMillis()))

        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        // On the alarm stream, so it rings at the alarm volume even when the ringer is silent.
        ringtone?.audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
        ringtone?.play()

        binding.holdText.setOnLongClickListener(StopRingtoneLongClickListener(this))
        binding.snoozeText.setOnClickListener {
            ringtone?.stop()
            // Rings once more in 10 minutes, under an id of its own as new reminders get one.
            val snoozeAt = System.currentTimeMillis() + 10 * 60 * 1000
            ReminderUtils.scheduleAlarm(this, snoozeAt, title, "Once", snoozeAt.toInt(), "Alarm")
            finish()
        }
        binding.dismissText.setOnClickListener {
            ringtone?.stop()
            finish()
        }
    }
}
