/*
 * One receiver takes both the boot broadcast and each fired reminder alarm. For a reminder it
 * reads back the extras ReminderUtils.scheduleAlarm wrote and alerts by screen or notification.
 * For Daily, Weekly, Monthly or Yearly it then schedules the next occurrence under the same id.
 * Once, or any other value, stops after the alert.
 */
package com.velnonex.withalarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velnonex.withalarm.activity.AlarmActivity;
import com.velnonex.withalarm.activity.BootActivity;

import app.reminder.util.ReminderUtils;

import java.util.Calendar;

/**
 * Receives the alarms that ReminderUtils.scheduleAlarm sets and the boot broadcast. An "Alarm"
 * reminder opens AlarmActivity, any other posts a notification; a repeating one is set again.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    /**
     * These keys are shared with ReminderUtils.scheduleAlarm and the AlarmActivity intent below,
     * so renaming one breaks the hand-off.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_REPEAT = "repeat";
    public static final String EXTRA_ALARM_ID = "alarm_id";
    public static final String EXTRA_REPORT_AS = "report_as";
    public static final String EXTRA_TRIGGER = "trigger";
    private static final String CHANNEL_ID = "reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // The boot broadcast carries no reminder extras, so it returns first; NEW_TASK is
            // needed to start an activity from a receiver.
            context.startActivity(new Intent(context, BootActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        String title = intent.getStringExtra(EXTRA_TITLE);
        String repeat = intent.getStringExtra(EXTRA_REPEAT);
        String reportAs = intent.getStringExtra(EXTRA_REPORT_AS);
        int alarmId = intent.getIntExtra(EXTRA_ALARM_ID, 0);
        // A missing due time falls back to now, so the next repeat counts from this moment.
        long trigger = intent.getLongExtra(EXTRA_TRIGGER, System.currentTimeMillis());
        if ("Alarm".equals(reportAs)) {
            context.startActivity(new Intent(context, AlarmActivity.class)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_TRIGGER, trigger)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Recreating an existing channel does not reset it, so calling this on each alarm
                // leaves the user's channel settings as they are.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_HIGH));
            }
            // Using alarmId as the notification id replaces an earlier notification of the same
            // reminder instead of adding another.
            manager.notify(alarmId, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .build());
        }
        int period;
        if ("Daily".equals(repeat)) {
            period = Calendar.DATE;
        } else if ("Weekly".equals(repeat)) {
            period = Calendar.WEEK_OF_YEAR;
        } else if ("Monthly".equals(repeat)) {
            period = Calendar.MONTH;
        } else if ("Yearly".equals(repeat)) {
            period = Calendar.YEAR;
        } else {
            return;
        }
        // The next time still ahead: an alarm set again after a reboot may be periods behind.
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(trigger);
        // For example, a Daily alarm due at 09:00 that fires two days late gains one day at a time
        // until it reaches the first 09:00 after now. The loop always adds at least one period, so
        // the alarm that just fired is never set again.
        do {
            next.add(period, 1);
        } while (next.getTimeInMillis() <= System.currentTimeMillis());
        ReminderUtils.scheduleAlarm(context, next.getTimeInMillis(), title, repeat, alarmId, reportAs);
    }
}
