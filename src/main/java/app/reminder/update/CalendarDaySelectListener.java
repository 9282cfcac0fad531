/*
 * When a calendar day is tapped, looks for it in the fragment's calendarDays list. On a match, it
 * opens the day screen and passes the date, formatted with ReminderUtils.dateFormat, as the
 * cal_date extra.
 */
package app.reminder.update;

import android.content.Intent;

import app.reminder.util.ReminderUtils;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.velnonex.withalarm.activity.CalendarDayActivity;
import com.velnonex.withalarm.fragment.CalendarFragment;

import java.util.Calendar;

public final class CalendarDaySelectListener implements OnDayClickListener {
    public final CalendarFragment calendarFragment;

    public CalendarDaySelectListener(CalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public final void onDayClick(EventDay eventDay) {
        Calendar clickedDayCalendar = eventDay.getCalendar();
        // The loop does not stop at a match, so a day listed twice starts the screen twice. A day
        // that is not in the list does nothing.
        for (Calendar calendar : this.calendarFragment.calendarDays) {
            // Calendar.equals compares the exact instant and calendar settings, so a stored day
            // matches only if its time fields equal the clicked one's.
            if (calendar.equals(clickedDayCalendar)) {
                String date = ReminderUtils.dateFormat.format(clickedDayCalendar.getTime());
                Intent intent = new Intent(this.calendarFragment.getContext(), CalendarDayActivity.class);
                intent.putExtra("cal_date", date);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.calendarFragment.startActivity(intent);
            }
        }
    }
}
