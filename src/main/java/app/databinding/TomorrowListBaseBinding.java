/*
 * Stores one layout's LinearLayout as llEmptyLayout and its RecyclerView as
 * rvTomorrowReminderList, both final and set once by the constructor, which takes the LinearLayout
 * first.
 */
package app.databinding;

public abstract class TomorrowListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout llEmptyLayout;
    public final androidx.recyclerview.widget.RecyclerView rvTomorrowReminderList;

    public TomorrowListBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView tomorrowReminderList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyLayout = emptyLayout;
        this.rvTomorrowReminderList = tomorrowReminderList;
    }

}
