/*
 * Abstract binding holding a LinearLayout and a favourite-list RecyclerView as final public
 * fields, assigned once from views a subclass has found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FavouriteListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final RecyclerView rvFavouriteReminderList;

  public FavouriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, RecyclerView favouriteList) {
    // ViewDataBinding receives the component, root and local field count; the views stay here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyLayout = emptyLayout;
    this.rvFavouriteReminderList = favouriteList;
  }
}
