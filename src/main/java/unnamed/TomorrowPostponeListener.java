/*
 * Computes and applies a postponed time for a reminder in the tomorrow list, acting as both
 * listeners of the postpone dialog built in TaskActionListener. With kind 1 it is the
 * single-choice listener and copies the tapped option string into the fragment's postponeDuration.
 * With kind 0 it is the Postpone button listener: it reads that string back, derives the new time
 * in milliseconds, and hands it to a TomorrowPostponeReminderJob launched in the fragment's
 * lifecycle scope. The option strings must equal the ones offered in the dialog, because matching
 * is by exact text.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.velnonex.withalarm.fragment.TomorrowFragment;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.update.TomorrowPostponeReminderJob;
import app.reminder.util.ReminderUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Calendar;
import java.util.Date;

public final class TomorrowPostponeListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Kind 0 expects the reminder entity here and kind 1 the options array; any other kind throws
     * NullPointerException.
     */
    public final Object data;

    public TomorrowPostponeListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        try {
            // Kind 0 applies the selected postpone option, kind 1 records the chosen option.
            switch (this.kind) {
                case 0:
                    TomorrowFragment fragment = (TomorrowFragment) target;
                    AddNewReminderEntity reminderEntity = (AddNewReminderEntity) data;
                    String postponeDuration = fragment.postponeDuration;
                    // The entity's date and time strings are joined with a space and parsed with
                    // dateTimeFormat; a mismatch raises ParseException, which the catch rethrows
                    // unchecked.
                    Date date = ReminderUtils.dateTimeFormat.parse(reminderEntity.date + " " + reminderEntity.time);
                    Ref.LongRef newTime = new Ref.LongRef();
                    Calendar calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                    Intrinsics.checkNotNullExpressionValue(date, "dateTime");
                    calendar.setTimeInMillis(date.getTime());
                    // The tomorrow options count from the reminder's own day; a reminder due on
                    // the last day of a month moves into the next month, since Calendar.add rolls
                    // the month over.
                    calendar.add(Calendar.DATE, 1);
                    String tomorrowDate = ReminderUtils.dateFormat.format(calendar.getTimeInMillis());
                    String tag;
                    String message;
                    // postponeDuration must be non-null, or equals throws NullPointerException;
                    // the first three options add fixed offsets to the reminder's own time rather
                    // than the current time, e.g. 1 hour adds 3600000 ms.
                    if (postponeDuration.equals("15 minutes")) {
                        newTime.element = date.getTime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;
                        tag = fragment.TAG;
                        message = "updatePostponeReminder: FIFTEEN_MINUTES" + newTime.element;
                        Log.d(tag, message);
                    } else if (postponeDuration.equals("30 minutes")) {
                        newTime.element = date.getTime() + AlarmManager.INTERVAL_HALF_HOUR;
                        tag = fragment.TAG;
                        message = "updatePostponeReminder: THIRTY_MINUTES" + newTime.element;
                        Log.d(tag, message);
                    } else if (postponeDuration.equals("1 hour")) {
                        newTime.element = date.getTime() + AlarmManager.INTERVAL_HOUR;
                        tag = fragment.TAG;
                        message = "updatePostponeReminder: ONE_HOUR" + newTime.element;
                        Log.d(tag, message);
                    } else if (postponeDuration.equals("Tomorrow at 10:00")) {
                        date = ReminderUtils.dateHourFormat.parse(tomorrowDate + " 10:00");
                        Intrinsics.checkNotNullExpressionValue(date, "dateTime");
                        newTime.element = date.getTime();
                        tag = fragment.TAG;
                        message = "updatePostponeReminder: " + ReminderUtils.dateFormat.format(calendar.getTimeInMillis());
                        Log.d(tag, message);
                    } else if (postponeDuration.equals("Tomorrow at 14:00")) {
                        date = ReminderUtils.dateHourFormat.parse(tomorrowDate + " 14:00");
                        Intrinsics.checkNotNullExpressionValue(date, "dateTime");
                        newTime.element = date.getTime();
                    } else {
                        date = ReminderUtils.dateHourFormat.parse(tomorrowDate + " 18:00");
                        Intrinsics.checkNotNullExpressionValue(date, "dateTime");
                        newTime.element = date.getTime();
                    }
                    String updatedDate = ReminderUtils.dateFormat.format(newTime.element);
                    // The millis are boxed for DateFormat.format, and the date and time come out
                    // as separate strings like the entity's two fields.
                    String updatedTime = ReminderUtils.timeFormat.format(Long.valueOf(newTime.element));
                    // The job also receives the mutable LongRef holder and the option name;
                    // because it runs in the lifecycle scope, it is cancelled if the fragment is
                    // destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TomorrowPostponeReminderJob(fragment, reminderEntity, updatedDate, updatedTime, newTime, postponeDuration).run(continuation));
                    return;
                case 1:
                    TomorrowFragment tomorrowFragment = (TomorrowFragment) target;
                    // position is the tapped item's index, so it selects the string at the same
                    // index in the options array.
                    tomorrowFragment.postponeDuration = ((String[]) data)[position];
                    return;
                default:
                    throw null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
