/*
 * Handles taps in a postpone dialog for a favourites reminder, in one of two roles chosen by kind.
 * In the kind 1 role it runs on each tap of a single-choice item and stores the chosen option
 * string in the fragment's postponeDuration. In the kind 0 role it runs on the confirming button,
 * reads that string back, computes the new reminder time from the reminder's own date and time,
 * and launches a FavouritesPostponeReminderJob in the fragment's lifecycle scope. The fragment
 * field is the only state the two roles share, so an option must be stored there before the
 * confirm tap.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.update.FavouritesPostponeReminderJob;
import app.reminder.update.FavouritesReminderFragment;
import app.reminder.util.ReminderUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Calendar;
import java.util.Date;

public final class ReminderPostponeListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Holds the reminder entity for kind 0 and the array of option strings for kind 1.
     */
    public final Object target;
    public final Object data;

    public ReminderPostponeListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Kind 0 applies the selected postpone option, kind 1 records the chosen option.
            switch (this.kind) {
                case 0:
                    FavouritesReminderFragment fragment = (FavouritesReminderFragment) target;
                    AddNewReminderEntity reminderEntity = (AddNewReminderEntity) data;
                    String postponeDuration = fragment.postponeDuration;
                    // The stored date and time are joined by a space and parsed; a string that
                    // does not fit dateTimeFormat raises ParseException, which the catch below
                    // rethrows unchecked.
                    Date date = ReminderUtils.dateTimeFormat.parse(reminderEntity.date + " " + reminderEntity.time);
                    Ref.LongRef newTime = new Ref.LongRef();
                    Calendar calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                    Intrinsics.checkNotNullExpressionValue(date, "dateTime");
                    calendar.setTimeInMillis(date.getTime());
                    // Tomorrow means the day after the reminder's own date, not after today;
                    // adding one day to the last day of a month rolls into the next month.
                    calendar.add(Calendar.DATE, 1);
                    String tomorrowDate = ReminderUtils.dateFormat.format(calendar.getTimeInMillis());
                    String tag;
                    String message;
                    // postponeDuration must be non-null, or this equals throws
                    // NullPointerException; the first three options add a fixed offset to the
                    // reminder time, e.g. 15 minutes adds 900000 ms.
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
                        message = "updatePostponeReminder:ONE_HOUR " + newTime.element;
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
                    // The new instant is split into separate date and time strings for the job,
                    // matching the entity's separate date and time fields.
                    String updatedDate = ReminderUtils.dateFormat.format(newTime.element);
                    String updatedTime = ReminderUtils.timeFormat.format(Long.valueOf(newTime.element));
                    // The job receives the fragment, the entity, the new strings, the mutable
                    // millisecond holder and the option name; because it runs in the lifecycle
                    // scope, it is cancelled if the fragment's lifecycle is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FavouritesPostponeReminderJob(fragment, reminderEntity, updatedDate, updatedTime, newTime, postponeDuration).run(continuation));
                    return;
                case 1:
                    FavouritesReminderFragment favouritesFragment = (FavouritesReminderFragment) target;
                    // which is the index of the tapped item, so it indexes straight into the
                    // options array passed as data.
                    favouritesFragment.postponeDuration = ((String[]) data)[which];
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
