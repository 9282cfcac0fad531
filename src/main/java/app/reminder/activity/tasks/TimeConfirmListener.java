/*
 * Confirms a MaterialTimePicker choice on the add-reminder screen. It builds "hour:minute" text
 * from the picker, parses it with the activity's 24-hour format, stores the result as the
 * activity's selected time, and shows it in the time label through the activity's 12-hour format.
 * Both formats must be set on the activity before the click, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.reminder.activity.tasks;

import android.view.View;
import android.widget.TextView;

import com.velnonex.withalarm.activity.AddNewReminder;

import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeConfirmListener implements View.OnClickListener {

    public final AddNewReminder activity;
    public final MaterialTimePicker picker;

    public TimeConfirmListener(AddNewReminder activity, MaterialTimePicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        // The 24-hour format is checked first, so if it is missing nothing on the activity
        // changes.
        SimpleDateFormat format24 = activity.simpleTimeFormat24;
        if (format24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("simpleTimeFormat24");
            throw null;
        }
        StringBuilder sb = new StringBuilder();
        // The hour % 24 keeps the first part within 0 to 23; 24 becomes 0. For hour 25 and minute 5
        // the parsed text is "1:5".
        Object hour = picker.getHour() % 24;
        sb.append(hour);
        sb.append(":");
        Object minute = picker.getMinute();
        sb.append(minute);
        Date time;
        try {
            // For hour 14 and minute 30 the parsed text is "14:30". A ParseException leaves
            // onClick unchanged, as the original checked exception.
            time = format24.parse(sb.toString());
        } catch (ParseException ex) {
            // throwUnchecked never returns. The outer throw only lets the compiler see that time
            // is assigned after the try.
            throw throwUnchecked(ex);
        }
        Intrinsics.checkNotNullExpressionValue(time, "simpleTimeFormat24.parse…erialTimePicker.minute}\")");
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        // The time is stored before the 12-hour format is checked, so it stays saved even when the
        // label cannot be updated.
        activity.selectedTime = time;
        TextView textView = activity.getBinder().tvSelectTime;
        SimpleDateFormat format12 = activity.simpleTimeFormat12;
        if (format12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("simpleTimeFormat12");
            throw null;
        }
        Date selectedTime = activity.selectedTime;
        if (selectedTime != null) {
            textView.setText(String.valueOf(format12.format(selectedTime)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTime");
            throw null;
        }
    }

    /**
     * Rethrows the given exception as is, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable error) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through without a
        // throws clause on the caller.
        throw (T) error;
    }
}
