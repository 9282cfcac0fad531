/*
 * Binds a layout whose root is a FrameLayout, with a RecyclerView at slot 1 and a LinearLayout at
 * slot 2. Both go to the base fields reminderList and emptyLayout, and slot 0 becomes rootLayout.
 * Construction and invalidateAll set bit 0 of mDirtyFlags under the lock and call requestRebind;
 * executeBindings clears the bit and does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.withalarm.R;

public class ReminderListBinding extends ReminderListBaseBinding {

  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
  public final FrameLayout rootLayout;

  static {
    VIEW_INDEXES.put(R.id.rvReminderList, 1);
    VIEW_INDEXES.put(R.id.llEmptyLayout, 2);
  }

  public ReminderListBinding(DataBindingComponent bindingComponent,
                                   View root) {
    // 3 slots: the highest index, 2, plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDEXES));
  }

  private ReminderListBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
    // Slot 2 comes first because the base takes the LinearLayout before the RecyclerView.
    super(bindingComponent, root, 0 , (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
    mDirtyFlags = -1L;
    rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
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
