/*
 * Handles the two steps of postponing an upcoming reminder from a dialog. A mode-1 instance stores
 * the tapped option label on the fragment. A mode-0 instance later reads that stored label and
 * turns it into a new timestamp based on the reminder's saved date and time. It then launches a
 * coroutine in the fragment's lifecycle scope to apply the change. The mode-1 click must therefore
 * happen before the mode-0 click.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.util.Log;

import com.velnonex.withalarm.fragment.UpcomingFragment;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.update.UpcomingPostponeCoroutineKt;
import app.reminder.util.ReminderUtils;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class PostponeClickListener implements DialogInterface.OnClickListener {
    /**
     * Mode 0 computes and applies the postponement; mode 1 only records the chosen option.
     */
    public final int mode;
    /**
     * Both modes cast this to UpcomingFragment.
     */
    public final Object fragment;
    /**
     * Mode 1 treats this as the String[] of option labels, and mode 0 treats it as the
     * AddNewReminderEntity being postponed.
     */
    public final Object payload;

    public PostponeClickListener(int mode, Object fragment, Object payload) {
        this.mode = mode;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            ((UpcomingFragment) fragment).postponeChoice = ((String[]) payload)[which];
            return;
        }
        UpcomingFragment upcomingFragment = (UpcomingFragment) fragment;
        AddNewReminderEntity entity = (AddNewReminderEntity) payload;

        String option = upcomingFragment.postponeChoice;
        try {
            // The entity's separate date and time strings are joined with a space so they parse as
            // one instant, which the relative options build on.
            Date startDateTime = ReminderUtils.dateTimeFormat.parse(entity.date + " " + entity.time);
            Ref.LongRef postponedAt = new Ref.LongRef();

            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            Intrinsics.checkNotNullExpressionValue(startDateTime, "dateTime");
            calendar.setTimeInMillis(startDateTime.getTime());
            // The calendar is moved to one day after the reminder's own date, not after today. For
            // example, a reminder due on day D makes "Tomorrow at 14:00" mean 14:00 on D+1.
            calendar.add(Calendar.DATE, 1);
            String tomorrowDateString = ReminderUtils.dateFormat.format(calendar.getTimeInMillis());
            switch (option) {
                case "15 minutes":
                    // Relative options add a fixed millisecond interval to the original time. For
                    // example, 15 minutes is 900000 ms, so 09:50 becomes 10:05.
                    postponedAt.element = startDateTime.getTime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;
                    Log.d(upcomingFragment.TAG, "updatePostponeReminder: FIFTEEN_MINUTES" + postponedAt.element);
                    break;
                case "30 minutes":
                    postponedAt.element = startDateTime.getTime() + AlarmManager.INTERVAL_HALF_HOUR;
                    Log.d(upcomingFragment.TAG, "updatePostponeReminder: THIRTY_MINUTES" + postponedAt.element);
                    break;
                case "1 hour":
                    postponedAt.element = startDateTime.getTime() + AlarmManager.INTERVAL_HOUR;
                    Log.d(upcomingFragment.TAG, "updatePostponeReminder: " + postponedAt.element);
                    break;
                case "Tomorrow at 10:00":
                    startDateTime = ReminderUtils.dateHourFormat.parse(tomorrowDateString + " 10:00");
                    Intrinsics.checkNotNullExpressionValue(startDateTime, "dateTime");
                    postponedAt.element = startDateTime.getTime();
                    Log.d(upcomingFragment.TAG, "updatePostponeReminder: " + ReminderUtils.dateFormat.format(calendar.getTimeInMillis()));
                    break;
                case "Tomorrow at 14:00":
                    startDateTime = ReminderUtils.dateHourFormat.parse(tomorrowDateString + " " + "14:00");
                    Intrinsics.checkNotNullExpressionValue(startDateTime, "dateTime");
                    postponedAt.element = startDateTime.getTime();
                    break;
                // Any label not matched above falls back to 18:00 on the day after the reminder.
                default:
                    startDateTime = ReminderUtils.dateHourFormat.parse(tomorrowDateString + " " + "18:00");
                    Intrinsics.checkNotNullExpressionValue(startDateTime, "dateTime");
                    postponedAt.element = startDateTime.getTime();
                    break;
            }

            // The new instant is split back into separate date and time strings to match the
            // entity's two fields.
            String postponedDate = ReminderUtils.dateFormat.format(postponedAt.element);
            String postponedTime = ReminderUtils.timeFormat.format(postponedAt.element);

            // Running on the fragment's lifecycle scope ties the update to that lifecycle. The raw
            // millis and the option label are passed along with the formatted strings.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(upcomingFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpcomingPostponeCoroutineKt.postponeUpcomingReminder(
                    upcomingFragment, entity, postponedDate, postponedTime, postponedAt, option, continuation
            ));
        } catch (ParseException e) {
            // A parse failure of the stored or built date text is rethrown unchecked, because
            // onClick cannot declare ParseException.
            throw rethrow(e);
        }
    }

    // Propagates the checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
