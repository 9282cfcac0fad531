/*
 * Stores the dismiss, hold, snooze, time and title views it is given in final fields, set once
 * during construction. The subclass must pass its looked-up views in the parameter order dismiss,
 * done, hold, snooze, time, title.
 */
package app.databinding;

public abstract class ReminderAlertBaseBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView dismissText;
    public final com.google.android.material.textview.MaterialTextView holdText;
    public final android.widget.TextView snoozeText;
    public final com.google.android.material.textview.MaterialTextView timeText;
    public final com.google.android.material.textview.MaterialTextView titleText;

    // doneText is accepted but not kept as a field.
    public ReminderAlertBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView dismissText, android.widget.TextView doneText, com.google.android.material.textview.MaterialTextView holdText, android.widget.TextView snoozeText, com.google.android.material.textview.MaterialTextView timeText, com.google.android.material.textview.MaterialTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissText = dismissText;
        this.holdText = holdText;
        // snoozeText takes any TextView, so the subclass may cast that slot only to TextView,
        // while the other four fields need a MaterialTextView.
        this.snoozeText = snoozeText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
