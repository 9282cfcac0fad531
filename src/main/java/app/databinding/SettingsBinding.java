/*
 * Binds a layout with a ScrollView root and 34 indexed views: mapBindings walks the root once and
 * fills a 35-slot array by VIEW_INDEXES, and the private constructor casts the slots into the
 * base's parameter order and keeps slot 0 as rootScrollView. mDirtyFlags holds one pending-rebind
 * bit under the object's lock; construction and invalidateAll set it, and executeBindings, with no
 * variables to write, only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.withalarm.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class SettingsBinding extends SettingsBaseBinding {

  /**
   * Indexes run from 1 to 34 with no gaps. A row and its switch or text view take neighbouring
   * indexes, such as llTaskMarker 5 and swTaskMaker 6.
   */
  public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
  public final ScrollView rootScrollView;

  static {
    VIEW_INDEXES.put(R.id.llDateFormat, 1);
    VIEW_INDEXES.put(R.id.llDoneButtonBehavior, 2);
    VIEW_INDEXES.put(R.id.llReportTask, 3);
    VIEW_INDEXES.put(R.id.llSnoozeLength, 4);
    VIEW_INDEXES.put(R.id.llTaskMarker, 5);
    VIEW_INDEXES.put(R.id.swTaskMaker, 6);
    VIEW_INDEXES.put(R.id.llPostponeOption, 7);
    VIEW_INDEXES.put(R.id.llTaskPostponePicker, 8);
    VIEW_INDEXES.put(R.id.swTaskPostponePicker, 9);
    VIEW_INDEXES.put(R.id.llWeekDayName, 10);
    VIEW_INDEXES.put(R.id.swWeekDayName, 11);
    VIEW_INDEXES.put(R.id.llDeleteDoneTask, 12);
    VIEW_INDEXES.put(R.id.swDeleteDoneTasks, 13);
    VIEW_INDEXES.put(R.id.llTodayTaskNoti, 14);
    VIEW_INDEXES.put(R.id.swTodayTaskNoti, 15);
    VIEW_INDEXES.put(R.id.llAppInfoNoti, 16);
    VIEW_INDEXES.put(R.id.swAppInfoNoti, 17);
    VIEW_INDEXES.put(R.id.llBackupRestore, 18);
    VIEW_INDEXES.put(R.id.llRestoreDefault, 19);
    VIEW_INDEXES.put(R.id.llTheme, 20);
    VIEW_INDEXES.put(R.id.llFontSize, 21);
    VIEW_INDEXES.put(R.id.tvSettingsFontSize, 22);
    VIEW_INDEXES.put(R.id.llSound, 23);
    VIEW_INDEXES.put(R.id.swSound, 24);
    VIEW_INDEXES.put(R.id.llNotiSound, 25);
    VIEW_INDEXES.put(R.id.llAlarmSound, 26);
    VIEW_INDEXES.put(R.id.tvAlarmSoundDefault, 27);
    VIEW_INDEXES.put(R.id.llAudioStream, 28);
    VIEW_INDEXES.put(R.id.llVibrations, 29);
    VIEW_INDEXES.put(R.id.swVibrations, 30);
    VIEW_INDEXES.put(R.id.llVibrationPattern, 31);
    VIEW_INDEXES.put(R.id.llDoNotDisturb, 32);
    VIEW_INDEXES.put(R.id.swDoNotDisturb, 33);
    VIEW_INDEXES.put(R.id.llDoNotDisturbMe, 34);
  }

  public SettingsBinding(DataBindingComponent bindingComponent,
                                   View root) {
    // 35 slots: the highest index, 34 (llDoNotDisturbMe), plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, VIEW_INDEXES));
  }

  private SettingsBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
    // The casts follow SettingsBaseBinding's order, not slot order: first the LinearLayouts, led
    // by slot 26 (llAlarmSound), then the switches starting at slot 17, then slots 27 and 22 as
    // the two text views. Since 23 arguments share one type, a slot in the wrong place compiles
    // and leaves the wrong view in a base field.
    super(bindingComponent, root, 0 , (LinearLayout) bindings[26], (LinearLayout) bindings[16], (LinearLayout) bindings[28], (LinearLayout) bindings[18], (LinearLayout) bindings[1], (LinearLayout) bindings[12], (LinearLayout) bindings[32], (LinearLayout) bindings[34], (LinearLayout) bindings[2], (LinearLayout) bindings[21], (LinearLayout) bindings[25], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (LinearLayout) bindings[19], (LinearLayout) bindings[4], (LinearLayout) bindings[23], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[20], (LinearLayout) bindings[14], (LinearLayout) bindings[31], (LinearLayout) bindings[29], (LinearLayout) bindings[10], (SwitchMaterial) bindings[17], (SwitchMaterial) bindings[13], (SwitchMaterial) bindings[33], (SwitchMaterial) bindings[24], (SwitchMaterial) bindings[6], (SwitchMaterial) bindings[9], (SwitchMaterial) bindings[15], (SwitchMaterial) bindings[30], (SwitchMaterial) bindings[11], (MaterialTextView) bindings[27], (MaterialTextView) bindings[22]);
    // -1 marks every bit dirty while the base is built. The lock then narrows it to bit 0 before
    // requestRebind() runs.
    mDirtyFlags = -1L;
    // Slot 0 is the root, and here it is a ScrollView rather than a LinearLayout or FrameLayout.
    rootScrollView = (ScrollView) bindings[0];
    rootScrollView.setTag(null);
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
      // Clearing the bit is all a rebind does here; no view is written.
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
    // Sets the bit under the lock first, so a rebind that runs right after requestRebind sees
    // pending work.
    synchronized (this) { mDirtyFlags = 1L; }
    requestRebind();
  }

  // The layout has no variables and no observed fields.
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * Returns false for every field id, because no field is observed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
