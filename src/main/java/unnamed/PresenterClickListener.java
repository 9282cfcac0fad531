/*
 * Routes a click on a reminder row to the adapter's click listener, with the branch picking which
 * callback is called.
 */
package unnamed;

import android.view.View;

import app.ui.tabs.ReminderListAdapter;

/**
 * Branch selects the row action reported to the adapter's listener: 0 edit, 1 favourite, 2 options.
 * Each passes the holder's adapter position.
 */
public final class PresenterClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    // Branches other than 0, 1 and 2 throw a NullPointerException through throw
                    // null.
                    throw null;
                }
                ReminderListAdapter.ReminderViewHolder viewHolder = (ReminderListAdapter.ReminderViewHolder) this.holder;
                // getAdapterPosition can return RecyclerView.NO_POSITION, which is -1, while the
                // holder is unbound or a layout is pending, and that value is passed on unchecked.
                viewHolder.adapter.clickListener.onOptionsClick(viewHolder.getAdapterPosition());
                return;
            }
            ReminderListAdapter.ReminderViewHolder viewHolder = (ReminderListAdapter.ReminderViewHolder) this.holder;
            viewHolder.adapter.clickListener.onFavouriteClick(viewHolder.getAdapterPosition());
            return;
        }
        ReminderListAdapter.ReminderViewHolder viewHolder = (ReminderListAdapter.ReminderViewHolder) this.holder;
        viewHolder.adapter.clickListener.onEditClick(viewHolder.getAdapterPosition());
    }

    public final int branch;
    public final Object extra;
    /**
     * Must be a ReminderViewHolder, because each branch casts it before use.
     */
    public final Object holder;

    public  PresenterClickListener(int branch, Object holder, Object extra) {
        this.branch = branch;
        this.holder = holder;
        this.extra = extra;
    }

}
