/*
 * Holds a LinearLayout and a RecyclerView of one layout as the final fields llEmptyLayout and
 * rvUpcomingReminderList; the constructor takes them in that order and assigns each once.
 */
package app.databinding;

public abstract class UpcomingListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout llEmptyLayout;
    public final androidx.recyclerview.widget.RecyclerView rvUpcomingReminderList;

    public UpcomingListBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView upcomingReminderList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyLayout = emptyLayout;
        this.rvUpcomingReminderList = upcomingReminderList;
    }

}
