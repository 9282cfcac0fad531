/*
 * Dialog click handler whose behaviour is chosen by the mode given at construction. Mode 1 stores
 * the clicked option string on the fragment's postponeChoice. Mode 0 reads that stored choice,
 * derives a new due time from the reminder's date and time, and launches a coroutine in the
 * fragment's lifecycle scope to save it. Mode 0 therefore depends on a mode 1 click having
 * happened first. Checked exceptions from date parsing are rethrown without wrapping.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.util.Log;

import com.velnonex.withalarm.fragment.OverDueFragment;

import app.reminder.update.OverDuePostponeCoroutineKt;
import app.reminder.db.AddNewReminderEntity;
import app.reminder.util.ReminderUtils;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.util.Calendar;
import java.util.Date;

public final class OverDuePostponeListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // parse() throws a checked ParseException; it is rethrown unchecked
    try {
      switch (mode) {
        case 0:
          OverDueFragment overdueFragment = ((OverDueFragment) fragment);
          AddNewReminderEntity reminder =
            ((AddNewReminderEntity) payload);
          // Written only by mode 1 clicks, so the option list must be clicked before this handler
          // runs to get the intended interval.
          String selectedInterval = overdueFragment.postponeChoice;
          // Joins the stored date and time with a space; text not matching the format raises
          // ParseException.
          Date dueAt =
            ReminderUtils.dateTimeFormat.parse(
              reminder.date + " " + reminder.time
            );
          Ref.LongRef reminderTime = new Ref.LongRef();
          Calendar calendar = Calendar.getInstance();
          Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
          Intrinsics.checkNotNullExpressionValue(dueAt, "dateTime");
          calendar.setTimeInMillis(dueAt.getTime());
          // The day after the due date, not after today; Calendar rolls month and year ends, so a
          // month's last day gives the next month's first.
          calendar.add(Calendar.DATE, 1);
          String tomorrowDate =
            ReminderUtils.dateFormat
              .format(calendar.getTimeInMillis());
          // Relative choices add an AlarmManager interval to the original due time, for example "1
          // hour" adds 3,600,000 ms.
          if (selectedInterval.equals("1 hour")) {
            reminderTime.element = dueAt.getTime() + AlarmManager.INTERVAL_HOUR;
            Log.d(
              overdueFragment.TAG,
              "updatePostponeReminder: ONE_HOUR" + reminderTime.element
            );
          } else if (selectedInterval.equals("15 minutes")
          ) {
            reminderTime.element =
              dueAt.getTime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;
            Log.d(
              overdueFragment.TAG,
              "updatePostponeReminder: FIFTEEN_MINUTES" + reminderTime.element
            );
          } else {
            if (selectedInterval.equals("30 minutes")) {
              reminderTime.element = dueAt.getTime() + (AlarmManager.INTERVAL_HALF_HOUR);
              Log.d(
                overdueFragment.TAG,
                "updatePostponeReminder:THIRTY_MINUTES " + reminderTime.element
              );
            } else if (selectedInterval.equals("Tomorrow at 10:00"
            )) {
              // Fixed-hour choices discard the due time of day and keep only tomorrowDate.
              Date dateTime =
                ReminderUtils.dateHourFormat
                  .parse(tomorrowDate + " " + "10:00");
              Intrinsics.checkNotNullExpressionValue(dateTime, "dateTime");
              reminderTime.element = dateTime.getTime();
              Log.d(
                overdueFragment.TAG,
                "updatePostponeReminder: " + ReminderUtils.dateFormat
                  .format(calendar.getTimeInMillis())
              );
            } else {
              // Any choice not matched earlier, including an unknown string, falls through to
              // 18:00 the next day.
              Date dateTime = selectedInterval.equals("Tomorrow at 14:00"
              ) ? ReminderUtils.dateHourFormat.parse(tomorrowDate + " " + "14:00")
                  : ReminderUtils.dateHourFormat.parse(tomorrowDate + " " + "18:00");
              Intrinsics.checkNotNullExpressionValue(dateTime, "dateTime");
              reminderTime.element = dateTime.getTime();
            }
          }
          // Both strings come from one millisecond value, so the stored date and time stay
          // consistent.
          String newDate =
            ReminderUtils.dateFormat.format(reminderTime.element);
          String newTime =
            ReminderUtils.timeFormat.format(reminderTime.element);
          // Runs asynchronously in the fragment's lifecycle scope, so the save is cancelled if
          // that lifecycle is destroyed first.
          BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(overdueFragment),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            (scope, continuation) -> OverDuePostponeCoroutineKt.postponeOverDueReminder(
              overdueFragment,
              reminder,
              newDate,
              newTime,
              reminderTime,
              selectedInterval,
              continuation
            )
          );
          break;

        case 1:
          OverDueFragment choiceHolder = ((OverDueFragment) fragment);
          // which is the clicked item's index into the option array passed as payload.
          String option = ((String[]) payload)[which];

          choiceHolder.postponeChoice = option;
          break;

        default:
          // Throwing null raises NullPointerException for any mode other than 0 or 1.
          throw null;
      }
    } catch (Throwable thrown) {
      // Rethrows the original exception object unwrapped, including the checked ParseException.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Must be an AddNewReminderEntity for mode 0 and a String array for mode 1, otherwise the casts
   * fail.
   */
  public final Object payload;
  public final Object fragment;
  public final int mode;

  public OverDuePostponeListener(int mode, Object fragment, Object payload) {
    this.mode = mode;
    this.fragment = fragment;
    this.payload = payload;
  }

  /**
   * The unchecked cast lets a checked exception escape without a throws clause; the return type
   * only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
