/*
 * Holds the one RecyclerView of a layout in a final field; a subclass finds the view and passes it
 * to the constructor.
 */
package app.databinding;

public abstract class CalendarDayBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView reminderList;

    public CalendarDayBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView reminderList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reminderList = reminderList;
    }

}
