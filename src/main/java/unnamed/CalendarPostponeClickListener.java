/*
 * Handles the two clicks of a postpone dialog on a calendar day screen. Branch 1, the list row
 * click, stores the chosen label on the activity. Branch 0 reads that label back and works out the
 * new reminder time from the reminder's own date and time. It then hands the result to an update
 * task launched on the activity's lifecycle scope. The label must be stored before branch 0 runs,
 * because branch 0 only reads it from the activity.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.reminder.activity.tasks.UpdatePostponeReminderTask;
import app.reminder.db.AddNewReminderEntity;
import app.reminder.util.ReminderUtils;
import com.velnonex.withalarm.activity.CalendarDayActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CalendarPostponeClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            if (this.branch != 0) {
                if (this.branch != 1) {
                    throw null;
                }
                // Branch 1 stores the option picked from the list
                ((CalendarDayActivity) this.target).selectedPostponeOption = ((String[]) this.data)[which];
                return;
            }
            // Branch 0 postpones the reminder by the stored option
            CalendarDayActivity calendarDayActivity = (CalendarDayActivity) this.target;
            AddNewReminderEntity reminder = (AddNewReminderEntity) this.data;
            // If no label was stored and the field is null, the first equals call below throws
            // NullPointerException.
            String option = calendarDayActivity.selectedPostponeOption;
            Date date = ReminderUtils.dateTimeFormat.parse(reminder.date + " " + reminder.time);
            // New reminder time in millis, handed to the update task
            Ref.LongRef postponedAt = new Ref.LongRef();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            // The day is added to the reminder's date, not to today, so the tomorrow options mean
            // the day after the reminder.
            calendar.add(Calendar.DATE, 1);
            SimpleDateFormat dateFormat = ReminderUtils.dateFormat;
            String tomorrow = dateFormat.format(Long.valueOf(calendar.getTimeInMillis()));
            if (option.equals("15 minutes")) {
                // Minute and hour options add a fixed offset to the reminder time. A reminder at
                // 23:50 postponed by 30 minutes lands at 00:20 on the next day, and the date
                // formatted below picks that up from the new millis.
                postponedAt.element = date.getTime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;
                Log.d(calendarDayActivity.tag, "updatePostponeReminder: FIFTEEN_MINUTES" + postponedAt.element);
            } else if (option.equals("30 minutes")) {
                postponedAt.element = date.getTime() + AlarmManager.INTERVAL_HALF_HOUR;
                Log.d(calendarDayActivity.tag, "updatePostponeReminder:THIRTY_MINUTES " + postponedAt.element);
            } else if (option.equals("1 hour")) {
                postponedAt.element = date.getTime() + AlarmManager.INTERVAL_HOUR;
                Log.d(calendarDayActivity.tag, "updatePostponeReminder: " + postponedAt.element);
            } else if (option.equals("Tomorrow at 10:00")) {
                // Only the date part of the next day is kept and joined with a fixed hour, which
                // drops the reminder's own time.
                Date tomorrowAt = ReminderUtils.dateHourFormat.parse(tomorrow + " 10:00");
                postponedAt.element = tomorrowAt.getTime();
                Log.d(calendarDayActivity.tag, "updatePostponeReminder: " + dateFormat.format(Long.valueOf(calendar.getTimeInMillis())));
            } else if (option.equals("Tomorrow at 14:00")) {
                Date tomorrowAt = ReminderUtils.dateHourFormat.parse(tomorrow + " 14:00");
                postponedAt.element = tomorrowAt.getTime();
            } else {
                // Any label other than the five matched above falls through to 18:00 on the day
                // after the reminder.
                Date tomorrowAt = ReminderUtils.dateHourFormat.parse(tomorrow + " 18:00");
                postponedAt.element = tomorrowAt.getTime();
            }
            String postponedDate = dateFormat.format(Long.valueOf(postponedAt.element));
            String postponedTime = ReminderUtils.timeFormat.format(Long.valueOf(postponedAt.element));
            // The task runs in the activity's lifecycle scope, so it is cancelled if the activity
            // is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(calendarDayActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UpdatePostponeReminderTask(calendarDayActivity, reminder, postponedDate, postponedTime, postponedAt, option).run(continuation));
        } catch (Throwable th) {
            // Every throwable, including a ParseException from the formats, is rethrown as it is,
            // not wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * 0 is the confirm click, with an AddNewReminderEntity as data; 1 is the list click, with a
     * String array of labels as data.
     */
    public final int branch;
    public final Object data;
    public final Object target;

    public  CalendarPostponeClickListener(int branch, Object target, Object data) {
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
