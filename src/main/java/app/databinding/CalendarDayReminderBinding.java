/*
 * Binds a layout whose only indexed view is a RecyclerView: mapBindings fills a two-slot array,
 * slot 1 goes to the base as reminderList and slot 0 becomes rootLayout. The single dirty bit in
 * mDirtyFlags is set on construction and by invalidateAll, and cleared when executeBindings runs,
 * all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.withalarm.R;

public class CalendarDayReminderBinding extends CalendarDayBaseBinding {

  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
  public final LinearLayout rootLayout;

  static {
    VIEW_INDEXES.put(R.id.rvCalendarDayReminderList, 1);
  }

  public CalendarDayReminderBinding(DataBindingComponent bindingComponent,
                                   View root) {
    // 2 slots: index 1 for rvCalendarDayReminderList plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_INDEXES));
  }

  private CalendarDayReminderBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
    // A view other than a RecyclerView in slot 1 would throw ClassCastException here.
    super(bindingComponent, root, 0 , (RecyclerView) bindings[1]);
    mDirtyFlags = -1L;
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public long mDirtyFlags;

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction or invalidateAll until executeBindings clears the bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 1L; }
    requestRebind();
  }

  // The layout has no variables and no observed fields.
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
