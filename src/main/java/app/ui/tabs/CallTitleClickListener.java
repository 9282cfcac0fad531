package app.ui.tabs;

import android.view.View;

import f0.b.i.w;

import app.databinding.ReminderItemBinding;
import app.reminder.db.AddNewReminderEntity;

import h0.k.b.f;
import h0.hierarchy.d;

public final class CallTitleClickListener implements View.OnClickListener {

    public final ReminderItemBinding binding;
    public final ReminderListAdapter.ReminderItemListener holder;

    public CallTitleClickListener(ReminderItemBinding binding, ReminderListAdapter.ReminderItemListener holder, AddNewReminderEntity addNewReminderEntity) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The "Call: " prefix must match the one PhoneCallListener writes into the title.
        // Otherwise call reminders stop reacting to clicks.
        w textView = binding.titleText;
        f.b(textView, "tvReminderTitle");
        // only titles of call reminders react to a click
        if (d.a(textView.getText().toString(), "Call: ", false, 2)) {
            ReminderListAdapter.ReminderItemListener listener = holder;
            listener.adapter.clickListener.onCallClick(listener.f());
        }
    }
}
