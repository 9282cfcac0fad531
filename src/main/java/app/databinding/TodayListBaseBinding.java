package app.databinding;

/**
 * Base binding for today's list. It keeps the empty-state layout and the list, taken in that
 * order.
 */
public abstract class TodayListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView todayReminderList;

    public TodayListBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView todayReminderList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.todayReminderList = todayReminderList;
    }

}
