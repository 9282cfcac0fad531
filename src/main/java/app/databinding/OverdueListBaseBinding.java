/*
 * Holds a layout's LinearLayout and RecyclerView in final fields, set once by the constructor,
 * which takes the LinearLayout first; a subclass finds both views and passes them in.
 */
package app.databinding;

public abstract class OverdueListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout llEmptyLayout;
    public final androidx.recyclerview.widget.RecyclerView rvOverDueReminderList;

    public OverdueListBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView overDueReminderList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyLayout = emptyLayout;
        this.rvOverDueReminderList = overDueReminderList;
    }

}
