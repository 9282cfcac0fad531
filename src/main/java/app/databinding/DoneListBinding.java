/*
 * Abstract binding holding a LinearLayout and a RecyclerView as final public fields, set once by a
 * subclass constructor that passes the layout first.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DoneListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final RecyclerView rvDoneReminderList;

  public DoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, RecyclerView doneList) {
    // The views are not given to ViewDataBinding; only the component, root and field count are.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyLayout = emptyLayout;
    this.rvDoneReminderList = doneList;
  }
}
