/*
 * Binds each reminder of the screen's list to a data-bound row and sets the row's tap listeners on
 * every bind. A search copies the rows into unfiltered on its first pass and matches later passes
 * against that copy, so widening a search brings rows back. An empty search, or a whole-set change
 * from the screen, drops the copy. publishing marks the adapter's own change notice so the
 * observer can tell it apart.
 */
package app.ui.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReminderItemBinding;
import app.preferences.AppPreferences;
import app.reminder.db.AddNewReminderEntity;
import com.velnonex.withalarm.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.PresenterClickListener;

/**
 * Shows the screen's own list of reminders, which it never replaces: positions handed to the
 * listener index that list. Filter narrows the same list in place to the titles that match.
 */
public final class ReminderListAdapter extends RecyclerView.Adapter<ReminderListAdapter.ReminderViewHolder> {
    public final Context context;
    public final List<AddNewReminderEntity> reminders;
    public final ReminderItemListener clickListener;
    public final AppPreferences appPreferences;
    /**
     * Null while no search is active; otherwise it holds the full rows as they stood when the
     * search began.
     */
    private List<AddNewReminderEntity> unfiltered;
    private boolean publishing;

    public ReminderListAdapter(Context context, List<AddNewReminderEntity> reminders, ReminderItemListener clickListener, AppPreferences appPreferences) {
        this.context = context;
        this.reminders = reminders;
        this.clickListener = clickListener;
        this.appPreferences = appPreferences;
        // A screen that reloads its list while a search is active hands over new rows: the next
        // search starts from them, not from the rows kept before.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only whole-set changes drop the copy; range notices such as notifyItemRemoved
                // leave it.
                if (!publishing) {
                    unfiltered = null;
                }
            }
        });
    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReminderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inflater_reminder_list, parent, false);
        return new ReminderViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {
        AddNewReminderEntity reminder = reminders.get(position);
        ReminderItemBinding binding = holder.binding;
        binding.titleText.setText(reminder.title);
        binding.dateText.setText(reminder.date);
        binding.timeText.setText(reminder.time);
        binding.repeatText.setText(reminder.repeat);
        // The preference holds a size with an sp suffix, so "16sp" becomes 16f; text that is not a
        // number once sp is removed makes parseFloat throw.
        float fontSize = Float.parseFloat(appPreferences.getFontSize().replace("sp", ""));
        for (TextView text : new TextView[]{binding.titleText, binding.dateText, binding.timeText, binding.repeatText}) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
        // These names are the ones AddNewReminder offers; "None", null or any other value gets
        // light grey.
        binding.markerIcon.setColorFilter("Pink".equals(reminder.marker) ? Color.rgb(233, 30, 99)
                : "Green".equals(reminder.marker) ? Color.rgb(76, 175, 80) : Color.LTGRAY);
        // Only "Alarm" gets the first tint; "Notification", null or anything else gets the second.
        binding.reportIcon.setColorFilter("Alarm".equals(reminder.reportAs) ? Color.rgb(244, 67, 54) : Color.rgb(33, 150, 243));
        binding.favIcon.setColorFilter(reminder.isFav ? Color.rgb(255, 193, 7) : Color.LTGRAY);
        // Listeners are replaced on every bind, so a recycled row never acts on the reminder it
        // showed before.
        binding.titleText.setOnClickListener(new CallTitleClickListener(binding, holder, reminder));
        // One listener class serves three taps, told apart by its first argument.
        binding.cardView.setOnClickListener(new PresenterClickListener(0, holder, reminder));
        binding.favIcon.setOnClickListener(new PresenterClickListener(1, holder, reminder));
        binding.dotsIcon.setOnClickListener(new PresenterClickListener(2, holder, reminder));
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public final ReminderListAdapter adapter;
        public final ReminderItemBinding binding;

        public ReminderViewHolder(ReminderListAdapter adapter, ReminderItemBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public final class Filter extends android.widget.Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (unfiltered == null) {
                unfiltered = new ArrayList<>(reminders);
            }
            // Matching is a case-insensitive substring test on the title, so "pay" matches "Pay
            // rent" and "Repay". Empty text matches every titled row, and a null title never
            // matches.
            String text = constraint.toString().toLowerCase(Locale.ROOT);
            List<AddNewReminderEntity> matches = new ArrayList<>();
            for (AddNewReminderEntity reminder : unfiltered) {
                if (reminder.title != null && reminder.title.toLowerCase(Locale.ROOT).contains(text)) {
                    matches.add(reminder);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is emptied and refilled rather than replaced, because the field is final
            // and the screen holds the same list object.
            reminders.clear();
            reminders.addAll((List<AddNewReminderEntity>) results.values);
            if (constraint.length() == 0) {
                unfiltered = null;
            }
            // Set only around the notice, because RecyclerView calls the observer during
            // notifyDataSetChanged; this keeps the copy alive.
            publishing = true;
            notifyDataSetChanged();
            publishing = false;
        }
    }
}
