package app.reminder.activity.tasks;

import android.content.DialogInterface;
import android.text.Editable;
import android.util.Patterns;
import android.widget.EditText;

import com.velnonex.withalarm.activity.AddNewReminder;

import app.reminder.util.ReminderUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PhoneCallListener implements DialogInterface.OnClickListener {

    public final AddNewReminder activity;
    public final Ref.ObjectRef phoneRef;

    public PhoneCallListener(AddNewReminder activity, Ref.ObjectRef phoneRef) {
        this.activity = activity;
        this.phoneRef = phoneRef;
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
        // phoneRef.element must hold a String. An empty number skips validation, and the title
        // becomes just "Call: ".
        boolean isEmpty = (((String) phoneRef.element).length() == 0);
        if (!isEmpty) {
            String phone = (String) this.phoneRef.element;
            Intrinsics.checkNotNullParameter(phone, "phone");
            boolean isPatternMatched = Patterns.PHONE.matcher(phone).matches();
            // A non-empty number that fails Patterns.PHONE shows a message and leaves the title
            // untouched.
            if (!isPatternMatched) {
                ReminderUtils.showMessage(activity, "enter valid mobile number");
                return;
            }
        }
        EditText editText = activity.getBinder().etRemiderTitle;
        Intrinsics.checkNotNullExpressionValue(editText, "binder.etRemiderTitle");
        // The "Call: " prefix is what CallTitleClickListener looks for. For "0123456789" the title
        // becomes "Call: 0123456789".
        editText.setText(Editable.Factory.getInstance().newEditable("Call: " + ((String) this.phoneRef.element)));
    }
}
