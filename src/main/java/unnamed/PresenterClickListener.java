package unnamed;

import android.view.View;

import app.ui.tabs.ReminderListAdapter;

/**
 * Branch selects the row action reported to the adapter's listener: 0 edit, 1 delete, 2 postpone.
 * Each passes the holder's f() value.
 */
public final class PresenterClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int i = this.branch;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Branch values other than 0 to 2 throw a NullPointerException.
                    throw null;
                }
                ReminderListAdapter.ReminderViewHolder viewHolder = (ReminderListAdapter.ReminderViewHolder) this.holder;
                viewHolder.adapter.clickListener.onPostponeClick(viewHolder.getAdapterPosition());
                return;
            }
            ReminderListAdapter.ReminderViewHolder viewHolder2 = (ReminderListAdapter.ReminderViewHolder) this.holder;
            viewHolder2.adapter.clickListener.onDeleteClick(viewHolder2.getAdapterPosition());
            return;
        }
        ReminderListAdapter.ReminderViewHolder viewHolder3 = (ReminderListAdapter.ReminderViewHolder) this.holder;
        viewHolder3.adapter.clickListener.onEditClick(viewHolder3.getAdapterPosition());
    }

    public final int branch;
    public final Object extra;
    public final Object holder;

    public  PresenterClickListener(int i, Object obj, Object obj2) {
        this.branch = i;
        this.holder = obj;
        this.extra = obj2;
    }

}
