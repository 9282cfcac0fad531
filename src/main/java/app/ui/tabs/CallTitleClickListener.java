/*
 * Click handler for a reminder row's title. When the title starts with the "Call: " prefix that
 * the phone dialog writes, it passes the row's adapter position to the adapter's onCallClick. The
 * entity given to the constructor is not kept.
 */
package app.ui.tabs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.ReminderItemBinding;
import app.reminder.db.AddNewReminderEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CallTitleClickListener implements View.OnClickListener {

    public final ReminderItemBinding binding;
    public final ReminderListAdapter.ReminderViewHolder holder;

    public CallTitleClickListener(ReminderItemBinding binding, ReminderListAdapter.ReminderViewHolder holder, AddNewReminderEntity addNewReminderEntity) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AppCompatTextView textView = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvReminderTitle");
        // only titles of call reminders react to a click
        if (textView.getText().toString().startsWith("Call: ")) {
            // The position is read at click time, so it reflects the row's place after list
            // changes. It can be RecyclerView.NO_POSITION while the row is being removed.
            holder.adapter.clickListener.onCallClick(holder.getAdapterPosition());
        }
    }
}
