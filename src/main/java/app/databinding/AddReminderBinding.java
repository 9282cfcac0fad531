/*
 * Gives typed access to the views of one inflated layout: the public constructor has mapBindings
 * walk the root once and fill a slot array by the ids in VIEW_INDEXES, and the private one casts
 * the slots into the base fields and rootLayout. mDirtyFlags, guarded by the object's lock, holds
 * one pending-rebind bit that construction and invalidateAll set and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.withalarm.R;
import com.google.android.material.textview.MaterialTextView;

public class AddReminderBinding extends AddReminderBaseBinding {

  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
  public final LinearLayout rootLayout;

  static {
    VIEW_INDEXES.put(R.id.ivBack, 1);
    VIEW_INDEXES.put(R.id.etRemiderTitle, 2);
    VIEW_INDEXES.put(R.id.ivGoogleSpeech, 3);
    VIEW_INDEXES.put(R.id.ivAddMobileNo, 4);
    VIEW_INDEXES.put(R.id.ivKeyboard, 5);
    VIEW_INDEXES.put(R.id.btnSaveReminder, 6);
    VIEW_INDEXES.put(R.id.llAddRemiderDate, 7);
    VIEW_INDEXES.put(R.id.tvAddNewRemiderDate, 8);
    VIEW_INDEXES.put(R.id.llAddRemiderTime, 9);
    VIEW_INDEXES.put(R.id.tvAddNewRemiderTime, 10);
    VIEW_INDEXES.put(R.id.llAddRemiderRepeat, 11);
    VIEW_INDEXES.put(R.id.tvAddNewRemiderRepeat, 12);
    VIEW_INDEXES.put(R.id.llAddRemiderMarker, 13);
    VIEW_INDEXES.put(R.id.tvSelectMarker, 14);
    VIEW_INDEXES.put(R.id.llAddRemiderReportAs, 15);
    VIEW_INDEXES.put(R.id.tvReportAs, 16);
    VIEW_INDEXES.put(R.id.llAddRemiderNofifyInAdv, 17);
  }

  public AddReminderBinding(DataBindingComponent bindingComponent,
      View root) {
    // 18 slots: the highest index in VIEW_INDEXES, 17, plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_INDEXES));
  }

  // Views are looked up once and then handed to the base binding.
  private AddReminderBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base parameter order, not slot order, so slot 6 goes first as an
    // AppCompatImageView. A view of another type in any slot throws ClassCastException here.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[13], (LinearLayout) bindings[17], (LinearLayout) bindings[11], (LinearLayout) bindings[15], (LinearLayout) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[12], (MaterialTextView) bindings[10], (MaterialTextView) bindings[16], (MaterialTextView) bindings[14]);
    // Every flag bit is set while the base is being built, then narrowed to bit 0 under the lock
    // before requestRebind() runs.
    mDirtyFlags = -1L;
    rootLayout = (LinearLayout) bindings[0];
    // The root's plain tag is cleared, and the binding itself is stored under R.id.dataBinding on
    // the next line.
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
    // With no variables there is nothing to write to the views, so a rebind only clears the
    // pending bit.
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the -1 held briefly during construction.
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

  /**
   * Nothing is observed, so no field change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
