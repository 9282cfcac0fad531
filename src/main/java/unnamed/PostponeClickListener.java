package unnamed;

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

/**
 * Mode 0 applies the chosen postpone to the reminder in the payload, and mode 1 only records which
 * option was picked.
 */
public final class PostponeClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object fragment;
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
                // Any mode other than 0 or 1 makes this throw a NullPointerException.
                throw null;
            }
            ((UpcomingFragment) fragment).postponeChoice = ((String[]) payload)[which];
            return;
        }
        UpcomingFragment f = (UpcomingFragment) fragment;
        AddNewReminderEntity entity = (AddNewReminderEntity) payload;

        // If no option was recorded this is null, and the String switch below throws a
        // NullPointerException.
        String whichLabel = f.postponeChoice;
        try {
            Date startDateTime = ReminderUtils.dateTimeFormat.parse(entity.date + " " + entity.time);
            Ref.LongRef timeInMilis = new Ref.LongRef();

            Calendar tomorrowDate = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(tomorrowDate, "calendar");
            Intrinsics.checkNotNullExpressionValue(startDateTime, "dateTime");
            tomorrowDate.setTimeInMillis(startDateTime.getTime());
            // Tomorrow is counted from the reminder's own date, not today: a reminder on the 5th
            // moves to the 6th.
            tomorrowDate.add(Calendar.DATE, 1);
            String tomorrowDateString = ReminderUtils.dateFormat.format(tomorrowDate.getTimeInMillis());
            switch (whichLabel) {
                case "15 minutes":
                    // 900000 ms is 15 minutes; the next cases use 1800000 (30 minutes) and 3600000
                    // (1 hour).
                    timeInMilis.element = startDateTime.getTime() + 900000;
                    Log.d(f.TAG, "updatePostponeReminder: FIFTEEN_MINUTES" + timeInMilis.element);
                    break;
                case "30 minutes":
                    timeInMilis.element = startDateTime.getTime() + 1800000;
                    Log.d(f.TAG, "updatePostponeReminder: THIRTY_MINUTES" + timeInMilis.element);
                    break;
                case "1 hour":
                    timeInMilis.element = startDateTime.getTime() + 3600000;
                    Log.d(f.TAG, "updatePostponeReminder: " + timeInMilis.element);
                    break;
                case "Tomorrow at 10:00":
                    startDateTime = ReminderUtils.dateHourFormat.parse(tomorrowDateString + " 10:00");
                    Intrinsics.checkNotNullExpressionValue(startDateTime, "dateTime");
                    timeInMilis.element = startDateTime.getTime();
                    Log.d(f.TAG, "updatePostponeReminder: " + ReminderUtils.dateFormat.format(tomorrowDate.getTimeInMillis()));
                    break;
                case "Tomorrow at 14:00":
                    startDateTime = ReminderUtils.dateHourFormat.parse(tomorrowDateString + " " + "14:00");
                    Intrinsics.checkNotNullExpressionValue(startDateTime, "dateTime");
                    timeInMilis.element = startDateTime.getTime();
                    break;
                // Any label not matched above, including an unrecognised one, falls back to
                // tomorrow at 18:00.
                default:
                    startDateTime = ReminderUtils.dateHourFormat.parse(tomorrowDateString + " " + "18:00");
                    Intrinsics.checkNotNullExpressionValue(startDateTime, "dateTime");
                    timeInMilis.element = startDateTime.getTime();
                    break;
            }

            String postDate = ReminderUtils.dateFormat.format(timeInMilis.element);
            String postTime = ReminderUtils.timeFormat.format(timeInMilis.element);

            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(f), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpcomingPostponeCoroutineKt.postponeUpcomingReminder(
                    f, entity, postDate, postTime, timeInMilis, whichLabel, continuation
            ));
        } catch (ParseException e) {
            // A ParseException from either parse propagates unchanged.
            throw rethrow(e);
        }
    }

    // Propagates the checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
