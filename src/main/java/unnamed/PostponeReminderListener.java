/*
 * Moves a reminder on the done list to a new due time and hands the result to
 * doneReminderPostponeUpdate in a coroutine. The base instant is the reminder's stored date and
 * time. The three short options add a fixed interval to it, and the Tomorrow options take a clock
 * time on the day after the due date, not the day after today. A ParseException from any format is
 * rethrown unchecked.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.util.Log;

import com.velnonex.withalarm.fragment.DoneReminderFragment;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.update.DoneReminderPostponeUpdateKt;
import app.reminder.util.ReminderUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Serves both parts of the postpone dialog on a DoneReminderFragment. A list click stores the
 * chosen label in the fragment's postponeChoice, and the Postpone button reads it back.
 */
public final class PostponeReminderListener implements DialogInterface.OnClickListener {

    // 0: postpone button of the dialog, 1: an interval picked from the list
    public final int kind;

    /**
     * A DoneReminderFragment for both kinds; it provides TAG, the lifecycle scope and the shared
     * postponeChoice field.
     */
    public final Object owner;

    /**
     * For kind 0 the AddNewReminderEntity being postponed; for kind 1 the array of option labels
     * shown in the list.
     */
    public final Object data;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind){
            case 0:
                try {
                    final DoneReminderFragment doneFragment = (DoneReminderFragment) owner;
                    AddNewReminderEntity reminder = (AddNewReminderEntity) data;
                    // Read only when Postpone is pressed, so it holds the last label stored by
                    // kind 1 or whatever the fragment set before the dialog opened; if it is null,
                    // the first equals throws NullPointerException.
                    final String postponeChoice = doneFragment.postponeChoice;
                    // Date and time are joined with one space to fit dateTimeFormat; text that
                    // does not fit throws ParseException.
                    Date dueAt = ReminderUtils.dateTimeFormat.parse(reminder.date + " " + reminder.time);
                    final Ref.LongRef postponedAt = new Ref.LongRef();

                    Calendar calendar    = Calendar.getInstance();
                    calendar.setTimeInMillis(dueAt.getTime());

                    // Calendar.add carries over month and year, so a reminder due on the last day
                    // of a month gets the first of the next month as tomorrow.
                    calendar.add(Calendar.DATE, 1);
                    String tomorrow = ReminderUtils.dateFormat.format(calendar.getTimeInMillis());

                    if (postponeChoice.equals("15 minutes")) {
                        // Example: a reminder due at 09:00 moves to 09:15, because the interval is
                        // 900000 ms.
                        postponedAt.element = dueAt.getTime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;
                        Log.d(doneFragment.TAG, "updatePostponeReminder: FIFTEEN_MINUTES" + postponedAt.element);
                    } else if (postponeChoice.equals("30 minutes")) {
                        postponedAt.element = dueAt.getTime() + AlarmManager.INTERVAL_HALF_HOUR;
                        Log.d(doneFragment.TAG, "updatePostponeReminder: THIRTY_MINUTES" + postponedAt.element);
                    } else if (postponeChoice.equals("1 hour")) {
                        postponedAt.element = dueAt.getTime() + AlarmManager.INTERVAL_HOUR;
                        Log.d(doneFragment.TAG, "updatePostponeReminder: ONE_HOUR" + postponedAt.element);
                    } else if (postponeChoice.equals("Tomorrow at 10:00")) {
                        Date dateTime = ReminderUtils.dateHourFormat.parse(tomorrow + " 10:00");
                        postponedAt.element = dateTime.getTime();
                        Log.d(doneFragment.TAG, "updatePostponeReminder: " + ReminderUtils.dateFormat.format(calendar.getTimeInMillis()));
                    } else {
                        // Any label other than the first four reaches this branch, so every value
                        // except "Tomorrow at 14:00" gives 18:00 on the next day.
                        Date dateTime = (postponeChoice.equals("Tomorrow at 14:00") ? ReminderUtils.dateHourFormat.parse(tomorrow + " 14:00")
                                : ReminderUtils.dateHourFormat.parse(tomorrow + " 18:00"));
                        postponedAt.element = dateTime.getTime();
                    }

                    // The new instant is split back into a date string and a time string, the same
                    // two parts the reminder was parsed from.
                    final String postponedDate = ReminderUtils.dateFormat.format(postponedAt.element);
                    final String postponedTime = ReminderUtils.timeFormat.format(postponedAt.element);
                    // launches the update in the fragment's lifecycle scope
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(doneFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> DoneReminderPostponeUpdateKt.doneReminderPostponeUpdate(doneFragment, reminder, postponedDate, postponedTime, postponedAt, postponeChoice, continuation));
                } catch (ParseException e) {
                    // sneakyThrow rethrows the ParseException unchanged; the throw keyword marks
                    // that this branch ends here.
                    throw sneakyThrow(e);
                }

                break;

            case 1:
                final DoneReminderFragment doneFragment = (DoneReminderFragment) owner;
                String[] list = (String[]) data;
                // which is the index of the tapped row in the options array. The label is only
                // stored, and nothing is updated until Postpone is pressed.
                final String selectedPost = list[which];
                doneFragment.postponeChoice = selectedPost;
        }
    }

    public PostponeReminderListener(int kind,
                                    Object owner,
                                    Object data) {

        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original exception leaves with its
        // own type.
        throw (T) thrown;
    }
}
