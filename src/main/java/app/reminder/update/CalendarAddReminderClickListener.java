/*
 * Opens the add-reminder screen from the calendar fragment with the clear-top and clear-task flags
 * set on the launching Intent.
 */
package app.reminder.update;

import android.content.Intent;
import android.view.View;

import com.velnonex.withalarm.activity.AddNewReminder;
import com.velnonex.withalarm.fragment.CalendarFragment;

public final class CalendarAddReminderClickListener implements View.OnClickListener {
    public final CalendarFragment calendarFragment;

    public CalendarAddReminderClickListener(CalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.calendarFragment.getContext(), AddNewReminder.class);
        // setFlags replaces any flags already on the intent rather than adding to
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The launch goes through the fragment, so the fragment must still be attached to a host
        // when the click arrives.
        this.calendarFragment.startActivity(intent);
    }
}
