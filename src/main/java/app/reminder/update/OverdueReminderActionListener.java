/*
 * Routes item actions from the overdue reminder list to AllReminderFragment. Each click position
 * is looked up in owner.overDueReminderList, and that item goes to the fragment's static
 * favourite, edit and options handlers.
 */
package app.reminder.update;

import androidx.fragment.app.FragmentActivity;

import app.reminder.util.ReminderUtils;
import app.ui.tabs.ReminderItemListener;

public final class OverdueReminderActionListener implements ReminderItemListener {
    public final AllReminderFragment owner;

    public OverdueReminderActionListener(AllReminderFragment allReminderFragment) {
        this.owner = allReminderFragment;
    }

    @Override
    public void onFavouriteClick(int position) {
        // position must be a valid index into overDueReminderList, matching the order the adapter
        // shows; otherwise get throws.
        AllReminderFragment.toggleFavourite(this.owner, this.owner.overDueReminderList.get(position));
    }

    @Override
    public void onEditClick(int position) {
        AllReminderFragment.editReminder(this.owner, this.owner.overDueReminderList.get(position));
    }

    @Override
    public void onOptionsClick(int position) {
        AllReminderFragment.openOptions(this.owner, this.owner.overDueReminderList.get(position));
    }

    @Override
    public void onCallClick(int position) {
        String title = this.owner.overDueReminderList.get(position).title;
        FragmentActivity activity = this.owner.getActivity();
        // If the fragment is detached there is no activity, so the dial is silently skipped.
        if (activity != null) {
            // The number is every character after the first five of the title, so "ABCDE12345"
            // gives "12345". A five-character title gives an empty string, and a shorter one
            // throws.
            String number = title.substring(5, title.length());
            ReminderUtils.dialNumber(activity, number);
        }
    }
}
