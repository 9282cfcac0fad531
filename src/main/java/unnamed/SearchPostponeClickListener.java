/*
 * Handles the two clicks of a postpone dialog opened from a search screen. The row click, branch
 * 1, keeps the chosen label on the activity. The confirm click, branch 0, reads that label back
 * and turns it, together with the reminder's date and time, into new millis. It then launches the
 * updatePostpone coroutine on the activity's lifecycle scope with the new date, time, millis and
 * label. Branch 0 depends on branch 1 having stored a label.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;
import app.reminder.activity.tasks.UpdatePostponeCoroutineKt;
import app.reminder.db.AddNewReminderEntity;
import app.reminder.util.ReminderUtils;
import com.velnonex.withalarm.activity.SearchActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchPostponeClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            if (this.branch != 0) {
                if (this.branch != 1) {
                    throw null;
                }
                // Branch 1 stores the option picked from the list
                ((SearchActivity) this.target).selectedPostponeOption = ((String[]) this.data)[which];
                return;
            }
            // Branch 0 postpones the reminder by the stored option
            SearchActivity searchActivity = (SearchActivity) this.target;
            AddNewReminderEntity reminder = (AddNewReminderEntity) this.data;
            // A null label, if none was stored, makes the equals call below throw
            // NullPointerException.
            String option = searchActivity.selectedPostponeOption;
            Date date = ReminderUtils.dateTimeFormat.parse(reminder.date + " " + reminder.time);
            // New reminder time in millis, handed to the update task
            Ref.LongRef postponedAt = new Ref.LongRef();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            // The base is the reminder's own date plus one day, so the tomorrow options ignore the
            // current date.
            calendar.add(Calendar.DATE, 1);
            SimpleDateFormat dateFormat = ReminderUtils.dateFormat;
            String tomorrow = dateFormat.format(Long.valueOf(calendar.getTimeInMillis()));
            if (option.equals("15 minutes")) {
                postponedAt.element = date.getTime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;
                Log.d(searchActivity.tag, "updatePostponeReminder: FIFTEEN_MINUTES" + postponedAt.element);
            } else if (option.equals("30 minutes")) {
                postponedAt.element = date.getTime() + AlarmManager.INTERVAL_HALF_HOUR;
                Log.d(searchActivity.tag, "updatePostponeReminder:THIRTY_MINUTES " + postponedAt.element);
            } else if (option.equals("1 hour")) {
                // One hour, 3600000 ms, is added to the reminder time, so 22:30 becomes 23:30 on
                // the same day.
                postponedAt.element = date.getTime() + AlarmManager.INTERVAL_HOUR;
                Log.d(searchActivity.tag, "updatePostponeReminder: ONE_HOUR" + postponedAt.element);
            } else if (option.equals("Tomorrow at 10:00")) {
                // Only the date part of the next day is kept and joined with a fixed hour, which
                // drops the reminder's own time.
                Date tomorrowAt = ReminderUtils.dateHourFormat.parse(tomorrow + " 10:00");
                postponedAt.element = tomorrowAt.getTime();
                Log.d(searchActivity.tag, "updatePostponeReminder: " + dateFormat.format(Long.valueOf(calendar.getTimeInMillis())));
            } else if (option.equals("Tomorrow at 14:00")) {
                Date tomorrowAt = ReminderUtils.dateHourFormat.parse(tomorrow + " 14:00");
                postponedAt.element = tomorrowAt.getTime();
            } else {
                // Any label not matched above falls through to 18:00 on the day after the
                // reminder.
                Date tomorrowAt = ReminderUtils.dateHourFormat.parse(tomorrow + " 18:00");
                postponedAt.element = tomorrowAt.getTime();
            }
            // Formatting from the new millis lets a postpone past midnight carry the next date, as
            // when 23:45 plus 15 minutes gives 00:00.
            String postponedDate = dateFormat.format(Long.valueOf(postponedAt.element));
            String postponedTime = ReminderUtils.timeFormat.format(Long.valueOf(postponedAt.element));
            // The coroutine runs in the activity's lifecycle scope and is cancelled if the
            // activity is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdatePostponeCoroutineKt.updatePostpone(searchActivity, reminder, postponedDate, postponedTime, postponedAt, option, continuation));
        } catch (Throwable th) {
            // Every throwable, including a ParseException from the formats, is rethrown unchanged.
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

    public  SearchPostponeClickListener(int branch, Object target, Object data) {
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
