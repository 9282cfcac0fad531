/*
 * Handles the two clicks of a postpone dialog shown from a reminder list fragment. Branch 1 fires
 * when a list row is picked and saves that label on the fragment. Branch 0 reads the saved label
 * and derives the postponed time from the reminder's stored date and time. It then launches a
 * postpone task on the fragment's lifecycle scope with the new date, time and millis. Branch 1 has
 * to run first so the label is set when branch 0 reads it.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.update.AllReminderFragment;
import app.reminder.update.PostponeReminderTask;
import app.reminder.util.ReminderUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReminderPostponeClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            if (this.branch != 0) {
                if (this.branch != 1) {
                    throw null;
                }
                // Branch 1 stores the option picked from the list
                ((AllReminderFragment) this.target).selectedPostponeOption = ((String[]) this.data)[which];
                return;
            }
            // Branch 0 postpones the reminder by the stored option
            AllReminderFragment allReminderFragment = (AllReminderFragment) this.target;
            AddNewReminderEntity reminder = (AddNewReminderEntity) this.data;
            // If no label was saved and the field is null, the equals call below throws
            // NullPointerException.
            String option = allReminderFragment.selectedPostponeOption;
            // The date and time strings are joined with a space to match dateTimeFormat, and a
            // string it cannot parse throws ParseException.
            Date date = ReminderUtils.dateTimeFormat.parse(reminder.date + " " + reminder.time);
            // New reminder time in millis, handed to the update task
            Ref.LongRef postponedAt = new Ref.LongRef();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            // Tomorrow is counted from the reminder's date, so a reminder dated two days ahead
            // moves to the day after that, not to tomorrow by the clock.
            calendar.add(Calendar.DATE, 1);
            SimpleDateFormat dateFormat = ReminderUtils.dateFormat;
            String tomorrow = dateFormat.format(Long.valueOf(calendar.getTimeInMillis()));
            if (option.equals("15 minutes")) {
                // Fifteen minutes, 900000 ms, is added to the reminder time, so a reminder at
                // 08:50 moves to 09:05 on the same day.
                postponedAt.element = date.getTime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;
                Log.d(allReminderFragment.TAG, "updatePostponeReminder:FIFTEEN_MINUTES " + postponedAt.element);
            } else if (option.equals("30 minutes")) {
                postponedAt.element = date.getTime() + AlarmManager.INTERVAL_HALF_HOUR;
                Log.d(allReminderFragment.TAG, "updatePostponeReminder: THIRTY_MINUTES" + postponedAt.element);
            } else if (option.equals("1 hour")) {
                postponedAt.element = date.getTime() + AlarmManager.INTERVAL_HOUR;
                Log.d(allReminderFragment.TAG, "updatePostponeReminder: ONE_HOUR" + postponedAt.element);
            } else if (option.equals("Tomorrow at 10:00")) {
                Date tomorrowAt = ReminderUtils.dateHourFormat.parse(tomorrow + " 10:00");
                postponedAt.element = tomorrowAt.getTime();
                Log.d(allReminderFragment.TAG, "updatePostponeReminder: " + dateFormat.format(Long.valueOf(calendar.getTimeInMillis())));
            } else if (option.equals("Tomorrow at 14:00")) {
                Date tomorrowAt = ReminderUtils.dateHourFormat.parse(tomorrow + " 14:00");
                postponedAt.element = tomorrowAt.getTime();
            } else {
                // Any label not matched above falls through to 18:00 on the day after the
                // reminder.
                Date tomorrowAt = ReminderUtils.dateHourFormat.parse(tomorrow + " 18:00");
                postponedAt.element = tomorrowAt.getTime();
            }
            // Both strings come from the new millis, so an offset that crosses midnight also moves
            // the date.
            String postponedDate = dateFormat.format(Long.valueOf(postponedAt.element));
            String postponedTime = ReminderUtils.timeFormat.format(Long.valueOf(postponedAt.element));
            // The fragment's lifecycle scope cancels the task if the fragment is destroyed before
            // the task finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(allReminderFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PostponeReminderTask(allReminderFragment, reminder, postponedDate, postponedTime, postponedAt, option).execute(continuation));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * 0 is the confirm click, with an AddNewReminderEntity as data; 1 is the row click, with a
     * String array of labels as data.
     */
    public final int branch;
    public final Object data;
    public final Object target;

    public  ReminderPostponeClickListener(int branch, Object target, Object data) {
        this.branch = branch;
        this.target = target;
        this.data = data;
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
