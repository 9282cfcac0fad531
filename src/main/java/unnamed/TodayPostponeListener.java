/*
 * Backs the postpone dialog on a TodayFragment. Kind 1 stores the tapped option label in the
 * fragment's postponeChoice. Kind 0, on the Postpone button, turns that label into a new due
 * instant and launches todayReminderPostponeUpdate in the fragment's lifecycle scope. The two
 * kinds share state only through that field, so the field must hold a label before the button is
 * pressed. Parse failures are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.util.Log;

import com.velnonex.withalarm.fragment.TodayFragment;

import app.reminder.db.AddNewReminderEntity;
import app.reminder.update.TodayReminderPostponeUpdateKt;
import app.reminder.util.ReminderUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class TodayPostponeListener implements DialogInterface.OnClickListener {

    // 0: postpone button of the dialog, 1: an interval picked from the list
    public final int kind;

    /**
     * Always a TodayFragment; cast on each click.
     */
    public final Object owner;

    /**
     * Kind 0 expects the AddNewReminderEntity to postpone; kind 1 expects the String array of
     * option labels.
     */
    public final Object data;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind){
            case 0:
                try {
                    final TodayFragment todayFragment = (TodayFragment) owner;
                    AddNewReminderEntity reminder = (AddNewReminderEntity) data;
                    final String postponeChoice = todayFragment.postponeChoice;
                    // The stored date and time, joined with a space, must fit dateTimeFormat or a
                    // ParseException ends the click.
                    Date dueAt = ReminderUtils.dateTimeFormat.parse(reminder.date + " " + reminder.time);


                    // A Ref.LongRef wraps the computed instant in a holder object, which is passed
                    // to the update.
                    final Ref.LongRef postponedAt = new Ref.LongRef();


                    Calendar calendar    = Calendar.getInstance();
                    calendar.setTimeInMillis(dueAt.getTime());

                    // Tomorrow is counted from the due date, whatever today is; a reminder due on
                    // the last day of a month rolls to the first of the next.
                    calendar.add(Calendar.DATE, 1);
                    String tomorrow = ReminderUtils.dateFormat.format(calendar.getTimeInMillis());

                    if (postponeChoice.equals("15 minutes")) {
                        postponedAt.element = dueAt.getTime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;
                        Log.d(todayFragment.TAG, "updatePostponeReminder: FIFTEEN_MINUTES" + postponedAt.element);
                    } else if (postponeChoice.equals("30 minutes")) {
                        // Example: due at 14:10 plus the half-hour constant of 1800000 ms gives
                        // 14:40.
                        postponedAt.element = dueAt.getTime() + AlarmManager.INTERVAL_HALF_HOUR;
                        Log.d(todayFragment.TAG, "updatePostponeReminder: THIRTY_MINUTES" + postponedAt.element);
                    } else if (postponeChoice.equals("1 hour")) {
                        postponedAt.element = dueAt.getTime() + AlarmManager.INTERVAL_HOUR;
                        Log.d(todayFragment.TAG, "updatePostponeReminder: ONE_HOUR" + postponedAt.element);
                    } else if (postponeChoice.equals("Tomorrow at 10:00")) {
                        // Only the date part of tomorrow is kept, and the fixed hour is added to
                        // it before parsing with dateHourFormat.
                        Date dateTime = ReminderUtils.dateHourFormat.parse(tomorrow + " 10:00");

                        postponedAt.element = dateTime.getTime();
                        Log.d(todayFragment.TAG, "updatePostponeReminder: " + ReminderUtils.dateFormat.format(calendar.getTimeInMillis()));
                    } else {
                        // Every label that is not one of the four above ends here; only "Tomorrow
                        // at 14:00" gives 14:00, and any other gives 18:00.
                        Date dateTime = (postponeChoice.equals("Tomorrow at 14:00") ? ReminderUtils.dateHourFormat.parse(tomorrow + " 14:00")
                                : ReminderUtils.dateHourFormat.parse(tomorrow + " 18:00"));
                        postponedAt.element = dateTime.getTime();
                    }

                    // The new date and time strings are formatted from the same instant, so they
                    // always describe the same moment.
                    final String postponedDate = ReminderUtils.dateFormat.format(postponedAt.element);
                    final String postponedTime = ReminderUtils.timeFormat.format(postponedAt.element);
                    // launches the update in the fragment's lifecycle scope
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(todayFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> TodayReminderPostponeUpdateKt.todayReminderPostponeUpdate(todayFragment, reminder, postponedDate, postponedTime, postponedAt, postponeChoice, continuation));
                } catch (ParseException e) {
                    throw sneakyThrow(e);
                }

                break;

            case 1:
                final TodayFragment todayFragment = (TodayFragment) owner;
                String[] list = (String[]) data;
                // The label is looked up by the tapped index and only stored; the postpone itself
                // waits for the button.
                final String selectedPost = list[which];
                todayFragment.postponeChoice = selectedPost;
        }
    }

    public TodayPostponeListener(int kind,
                                 Object owner,
                                 Object data) {

        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked ParseException pass through without a throws clause
        // on onClick.
        throw (T) thrown;
    }
}
