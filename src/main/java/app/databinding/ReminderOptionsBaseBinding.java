/*
 * Keeps the options sheet's views in final fields, set once by the constructor. The six rows are
 * the click targets, one per action.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The options sheet of a reminder (bottom_sheet_all_reminder_dialog): its six rows, the root, and
 * the texts of the done and postpone rows.
 */
public abstract class ReminderOptionsBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPostPone;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPostPone;

  /**
   * All nine arguments are LinearLayout or TextView and bind by position. The caller's order must
   * match this list, with rootLayout placed between llPostPone and llShare rather than first.
   */
  public ReminderOptionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCopy, LinearLayout llDelete, LinearLayout llDone, LinearLayout llEdit,
      LinearLayout llPostPone, LinearLayout rootLayout, LinearLayout llShare, TextView tvDone,
      TextView tvPostPone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llDone = llDone;
    this.llEdit = llEdit;
    this.llPostPone = llPostPone;
    this.rootLayout = rootLayout;
    this.llShare = llShare;
    this.tvDone = tvDone;
    this.tvPostPone = tvPostPone;
  }
}
