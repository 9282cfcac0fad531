/*
 * A screen hands its implementation to ReminderListAdapter, so the screen, not the adapter,
 * decides what each tap does.
 */
package app.ui.tabs;

/**
 * The four taps of a reminder row, each with the row's position: the title of a "Call: "
 * reminder, the card, the favourite icon and the dots.
 */
public interface ReminderItemListener {
    void onCallClick(int position);

    void onEditClick(int position);

    void onFavouriteClick(int position);

    void onOptionsClick(int position);
}
