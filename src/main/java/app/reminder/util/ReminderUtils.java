/*
 * Static helpers shared by the screens and the receiver. Each reminder's alarm is keyed by
 * alarmId: scheduleAlarm and cancelAlarm build their PendingIntent from the same id and receiver
 * class. A new schedule therefore replaces the pending one, and cancel finds it whatever extras it
 * carried.
 */
package app.reminder.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velnonex.withalarm.AlarmReceiver;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The app's shared formats and helpers. A reminder stores its date as dateFormat and its time as
 * timeFormat; dateTimeFormat reads the two joined by a space.
 */
public final class ReminderUtils {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * Locale.ENGLISH keeps the AM or PM marker the same in any device language, so stored times
     * parse back; for example, 14:30 formats as 02:30 PM.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH);
    /** A date and a 24-hour time, as the postpone choices "Tomorrow at 10:00" are written. */
    public static final SimpleDateFormat dateHourFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);

    private ReminderUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * As showToast, but shown for the long duration.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Opens the dialer with the number of a "Call: " reminder. */
    public static void dialNumber(Context context, String number) {
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim())));
    }

    /** Sets an exact alarm that AlarmReceiver turns into an alarm screen or a notification. */
    public static void scheduleAlarm(Context context, long triggerMillis, String title, String repeat, int alarmId, String reportAs) {
        // The due time rides along so the receiver can count the next repeat from when the alarm
        // was due, not from when it ran.
        Intent intent = new Intent(context, AlarmReceiver.class)
                .putExtra(AlarmReceiver.EXTRA_TITLE, title)
                .putExtra(AlarmReceiver.EXTRA_REPEAT, repeat)
                .putExtra(AlarmReceiver.EXTRA_ALARM_ID, alarmId)
                .putExtra(AlarmReceiver.EXTRA_REPORT_AS, reportAs)
                .putExtra(AlarmReceiver.EXTRA_TRIGGER, triggerMillis);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock millis and wakes the device; allow-while-idle lets the alarm
        // fire while the device is idle.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMillis, pendingIntent(context, alarmId, intent));
    }

    public static void cancelAlarm(Context context, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A bare intent is enough because PendingIntent matching ignores extras, so the id and
        // receiver class find the alarm.
        alarmManager.cancel(pendingIntent(context, alarmId, new Intent(context, AlarmReceiver.class)));
    }

    private static PendingIntent pendingIntent(Context context, int alarmId, Intent intent) {
        return PendingIntent.getBroadcast(context, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
