/*
 * Keeps a LinearLayout and a RecyclerView of one layout in final fields; the constructor takes the
 * LinearLayout first and stores it as llEmptyLayout, and stores the list as rvTodayReminderList.
 */
package app.databinding;

public abstract class TodayListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout llEmptyLayout;
    public final androidx.recyclerview.widget.RecyclerView rvTodayReminderList;

    public TodayListBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView todayReminderList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyLayout = emptyLayout;
        this.rvTodayReminderList = todayReminderList;
    }

}
