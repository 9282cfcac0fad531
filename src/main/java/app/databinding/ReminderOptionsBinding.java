/*
 * Binds a layout with six indexed LinearLayout rows and two TextViews: mapBindings fills a
 * nine-slot array, and the private constructor passes every slot, including the root at slot 0, to
 * the base binding. This class declares no root field, so the rootLayout used below is inherited.
 * mDirtyFlags holds one pending bit under the object's lock, set on construction and by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.withalarm.R;

public class ReminderOptionsBinding extends ReminderOptionsBaseBinding {

  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

  static {
    VIEW_INDEXES.put(R.id.llDone, 1);
    VIEW_INDEXES.put(R.id.tvDone, 2);
    VIEW_INDEXES.put(R.id.llPostPone, 3);
    VIEW_INDEXES.put(R.id.tvPostPone, 4);
    VIEW_INDEXES.put(R.id.llEdit, 5);
    VIEW_INDEXES.put(R.id.llCopy, 6);
    VIEW_INDEXES.put(R.id.llShare, 7);
    VIEW_INDEXES.put(R.id.llDelete, 8);
  }

  public ReminderOptionsBinding(DataBindingComponent bindingComponent,
                                   View root) {
    // 9 slots: indexes 1 to 8 plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDEXES));
  }

  private ReminderOptionsBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
    // The arguments follow the base parameter order: slot 6 goes first and the root, slot 0, is
    // the sixth argument. Each slot must hold the cast type, or this throws ClassCastException.
    super(bindingComponent, root, 0 , (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);
    mDirtyFlags = -1L;
    // Clears the root view's plain tag before the binding is stored under R.id.dataBinding.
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
