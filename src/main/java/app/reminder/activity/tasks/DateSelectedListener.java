/*
 * Handles confirmation of a material date picker on the add-reminder screen. It turns the
 * selection into a Date, stores it on the activity and shows it, formatted, in the date label.
 */
package app.reminder.activity.tasks;

import android.widget.TextView;

import com.velnonex.withalarm.activity.AddNewReminder;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateSelectedListener<S> implements MaterialPickerOnPositiveButtonClickListener<Object> {

    public final AddNewReminder activity;

    public DateSelectedListener(AddNewReminder activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositiveButtonClick(Object selectedDate) {
        // The selection is read from its string form as epoch milliseconds, so 86400000 becomes
        // the Date one day after the epoch; a non-numeric value throws NumberFormatException.
        long millis = Long.parseLong(selectedDate.toString());
        Date date = new Date(millis);
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        // The date is stored before the format is checked, so it stays saved even if the
        // activity's date format is still unset and the label update then fails.
        activity.selectedDate = date;
        TextView textView = activity.getBinder().tvSelectDate;
        SimpleDateFormat simpleDateFormat = activity.simpleDateFormat;
        if (simpleDateFormat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("simpleDateFormat");
            throw null;
        }
        Date storedDate = activity.selectedDate;
        if (storedDate != null) {
            textView.setText(String.valueOf(simpleDateFormat.format(storedDate)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
            throw null;
        }
    }
}
