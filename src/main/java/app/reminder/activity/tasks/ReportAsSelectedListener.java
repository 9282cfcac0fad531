package app.reminder.activity.tasks;

import android.content.DialogInterface;
import android.widget.TextView;

import com.velnonex.withalarm.activity.AddNewReminder;

import kotlin.jvm.internal.Intrinsics;

public final class ReportAsSelectedListener implements DialogInterface.OnClickListener {

    public final AddNewReminder activity;
    public final String[] reportOptions;

    public ReportAsSelectedListener(AddNewReminder activity, String[] reportOptions) {
        this.activity = activity;
        this.reportOptions = reportOptions;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (e.g. {@link
     *               DialogInterface#BUTTON1}) or the position
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is used as an index into reportOptions, so this listener must receive item
        // positions. Button constants such as BUTTON_POSITIVE (-1) would throw
        // ArrayIndexOutOfBoundsException.
        String option = reportOptions[which];
        Intrinsics.checkNotNullParameter(option, "<set-?>");
        // The choice is stored first, then read back for the label.
        activity.selectedReportAs = option;
        TextView textView = activity.getBinder().tvSelectReportAs;
        String selectedReportAs = activity.selectedReportAs;
        if (selectedReportAs != null) {
            textView.setText(selectedReportAs);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectedReportAs");
            throw null;
        }
    }
}
