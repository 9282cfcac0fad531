package app.reminder.activity.tasks;

import android.content.DialogInterface;
import android.widget.TextView;

import com.velnonex.withalarm.activity.AddNewReminder;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerLabelListener implements DialogInterface.OnClickListener {

    public final AddNewReminder activity;

    public MarkerLabelListener(AddNewReminder activity) {
        this.activity = activity;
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
        // Shows the reminder's current marker in the marker label. marker must be set before the
        // click.
        TextView textView = activity.getBinder().tvSelectMarker;
        Intrinsics.checkNotNullExpressionValue(textView, "binder.tvSelectMarker");
        String marker = activity.marker;
        if (marker != null) {
            textView.setText(marker);
        } else {
            // A null marker leaves the label unchanged. If the Intrinsics call returns, throw null
            // ends the click with a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("marker");
            throw null;
        }
    }
}
