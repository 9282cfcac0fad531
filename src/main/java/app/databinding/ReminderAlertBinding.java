/*
 * Binds a layout with six indexed text views: mapBindings fills a seven-slot array, and the
 * private constructor passes slots 1 to 6 to the base and keeps slot 0 as rootLayout. A single
 * dirty bit in mDirtyFlags, read and written under the object's lock, is set on construction and
 * by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.withalarm.R;
import com.google.android.material.textview.MaterialTextView;

public class ReminderAlertBinding extends ReminderAlertBaseBinding {

  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
  public final LinearLayout rootLayout;

  static {
    VIEW_INDEXES.put(R.id.tvTitle, 1);
    VIEW_INDEXES.put(R.id.tvTime, 2);
    VIEW_INDEXES.put(R.id.tvSnooze, 3);
    VIEW_INDEXES.put(R.id.tvDone, 4);
    VIEW_INDEXES.put(R.id.tvDismiss, 5);
    VIEW_INDEXES.put(R.id.tvHoldTheButton, 6);
  }

  public ReminderAlertBinding(DataBindingComponent bindingComponent,
                                   View root) {
    // 7 slots: indexes 1 to 6 plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDEXES));
  }

  private ReminderAlertBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
    // The order follows the base parameters, not slot order: slot 5 (tvDismiss) comes first and
    // slot 1 (tvTitle) last. Slots 3 and 4 are cast only to TextView, so those views need not be
    // MaterialTextView.
    super(bindingComponent, root, 0 , (MaterialTextView) bindings[5], (TextView) bindings[4], (MaterialTextView) bindings[6], (TextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
    mDirtyFlags = -1L;
    rootLayout = (LinearLayout) bindings[0];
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
