package unnamed;

import android.app.AlarmManager;
import android.content.DialogInterface;
import android.util.Log;

import com.velnonex.withalarm.fragment.OverDueFragment;

import app.reminder.update.OverDuePostponeCoroutine;
import app.reminder.db.AddNewReminderEntity;
import g0.app.reminder.utils.ReminderUtils;
import g0.f.b.b.v.d;
import f0.q.j;
import h0.k.b.f;
import h0.k.b.i;

import java.util.Calendar;
import java.util.Date;

/**
 * Mode 1 stores the picked interval on the fragment; mode 0 postpones the reminder using it.
 */
public final class OverDuePostponeListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // parse() throws a checked ParseException; it is rethrown unchecked
    try {
      // Modes other than 0 and 1 throw NullPointerException via throw null.
      switch (mode) {
        case 0:
          OverDueFragment overdueFragment = ((OverDueFragment) fragment);
          AddNewReminderEntity viewEntity =
            ((AddNewReminderEntity) payload);
          // Must be non-null, or the equals calls below throw.
          String selectedInterval = overdueFragment.reminderInterval;
          Date dt =
            ReminderUtils.dateTimeFormat.parse(
              viewEntity.date + " " + viewEntity.time
            );
          i reminderTime = new i();
          Calendar calendar = Calendar.getInstance();
          f.b(calendar, "calendar");
          f.b(dt, "dateTime");
          calendar.setTimeInMillis(dt.getTime());
          // Tomorrow options use the day after the reminder's own date, not the day after today.
          calendar.add(Calendar.DATE, 1);
          String tommDate =
            ReminderUtils.dateFormat
              .format(calendar.getTimeInMillis());
          if (selectedInterval.equals("1 hour")) {
            // Postponement counts from the stored reminder time, not the current clock: 3,600,000
            // ms later.
            reminderTime.e = dt.getTime() + AlarmManager.INTERVAL_HOUR;
            Log.d(
              overdueFragment.TAG,
              "updatePostponeReminder: ONE_HOUR" + reminderTime.e
            );
          } else if (selectedInterval.equals("15 minutes")
          ) {
            reminderTime.e =
              dt.getTime() + AlarmManager.INTERVAL_FIFTEEN_MINUTES;
            Log.d(
              overdueFragment.TAG,
              "updatePostponeReminder: FIFTEEN_MINUTES" + reminderTime.e
            );
          } else {
            if (selectedInterval.equals("30 minutes")) {
              reminderTime.e = dt.getTime() + (AlarmManager.INTERVAL_HALF_HOUR);
              Log.d(
                overdueFragment.TAG,
                "updatePostponeReminder:THIRTY_MINUTES " + reminderTime.e
              );
            } else if (selectedInterval.equals("Tomorrow at 10:00"
            )) {
              Date dateTime =
                ReminderUtils.dateHourFormat
                  .parse(tommDate + " " + "10:00");
              f.b(dateTime, "dateTime");
              reminderTime.e = dateTime.getTime();
              Log.d(
                overdueFragment.TAG,
                "updatePostponeReminder: " + ReminderUtils.dateFormat
                  .format(calendar.getTimeInMillis())
              );
            } else {
              // Any interval not matched above, including unknown text, lands at 18:00.
              Date dateTime = selectedInterval.equals("Tomorrow at 14:00"
              ) ? ReminderUtils.dateHourFormat.parse(tommDate + " " + "14:00")
                  : ReminderUtils.dateHourFormat.parse(tommDate + " " + "18:00");
              f.b(dateTime, "dateTime");
              reminderTime.e = dateTime.getTime();
            }
          }
          // The date is reformatted from millis, so 23:30 plus 30 minutes rolls to the next day.
          String newDate =
            ReminderUtils.dateFormat.format(reminderTime.e);
          String newTime =
            ReminderUtils.timeFormat.format(reminderTime.e);
          d.r(
            j.a(overdueFragment),
            null,
            null,
            new OverDuePostponeCoroutine(
              overdueFragment,
              viewEntity,
              newDate,
              newTime,
              reminderTime,
              selectedInterval,
              null
            ),
            3,
            null
          );
          break;

        case 1:
          OverDueFragment overdueFragment2 = ((OverDueFragment) fragment);
          // Here payload must be a String[] and which indexes into it.
          String item = ((String[]) payload)[which];

          overdueFragment2. reminderInterval = item;
          break;

        default:
          throw null;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final Object payload;
  public final Object fragment;
  public final int mode;

  public OverDuePostponeListener(int mode, Object fragment, Object payload) {
    this.mode = mode;
    this.fragment = fragment;
    this.payload = payload;
  }

  /**
   * T is inferred as RuntimeException, so checked exceptions escape undeclared and unwrapped; this
   * never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
