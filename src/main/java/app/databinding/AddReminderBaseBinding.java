/*
 * Holds the add / edit reminder layout's views as final fields that the constructor sets once and
 * nothing reassigns. Screen code reads them to attach clicks and set text; each tvSelect... text
 * shares its topic (date, time, repeat, report-as, marker) with one llAddRemider... row.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The add / edit reminder screen. The speech, keyboard and notify-in-advance views are accepted
 * but not kept: the screen has no such views.
 */
public abstract class AddReminderBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnSaveReminder;

  @NonNull
  public final AppCompatEditText etRemiderTitle;

  @NonNull
  public final AppCompatImageView ivAddMobileNo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAddRemiderDate;

  @NonNull
  public final LinearLayout llAddRemiderMarker;

  @NonNull
  public final LinearLayout llAddRemiderRepeat;

  @NonNull
  public final LinearLayout llAddRemiderReportAs;

  @NonNull
  public final LinearLayout llAddRemiderTime;

  @NonNull
  public final MaterialTextView tvSelectDate;

  @NonNull
  public final MaterialTextView tvSelectRepeat;

  @NonNull
  public final MaterialTextView tvSelectTime;

  @NonNull
  public final MaterialTextView tvSelectReportAs;

  @NonNull
  public final MaterialTextView tvSelectMarker;

  /**
   * Views are matched by position only. Many arguments share a type, so a swapped pair at the call
   * site still compiles but binds each field to the other view; the caller's order must follow
   * this list exactly.
   */
  public AddReminderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnSaveReminder, AppCompatEditText etRemiderTitle,
      AppCompatImageView ivAddMobileNo, AppCompatImageView ivBack,
      AppCompatImageView ivGoogleSpeech, AppCompatImageView ivKeyboard,
      LinearLayout llAddRemiderDate, LinearLayout llAddRemiderMarker,
      LinearLayout llAddRemiderNofifyInAdv, LinearLayout llAddRemiderRepeat,
      LinearLayout llAddRemiderReportAs, LinearLayout llAddRemiderTime,
      MaterialTextView tvAddNewRemiderDate, MaterialTextView tvAddNewRemiderRepeat,
      MaterialTextView tvAddNewRemiderTime, MaterialTextView tvReportAs,
      MaterialTextView tvSelectMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveReminder = btnSaveReminder;
    this.etRemiderTitle = etRemiderTitle;
    this.ivAddMobileNo = ivAddMobileNo;
    this.ivBack = ivBack;
    this.llAddRemiderDate = llAddRemiderDate;
    this.llAddRemiderMarker = llAddRemiderMarker;
    this.llAddRemiderRepeat = llAddRemiderRepeat;
    this.llAddRemiderReportAs = llAddRemiderReportAs;
    this.llAddRemiderTime = llAddRemiderTime;
    // Parameter and field names part from here: tvAddNewRemiderDate, tvAddNewRemiderRepeat and
    // tvAddNewRemiderTime are stored as tvSelectDate, tvSelectRepeat and tvSelectTime, and
    // tvReportAs as tvSelectReportAs. Other code must use the field names.
    this.tvSelectDate = tvAddNewRemiderDate;
    this.tvSelectRepeat = tvAddNewRemiderRepeat;
    this.tvSelectTime = tvAddNewRemiderTime;
    this.tvSelectReportAs = tvReportAs;
    this.tvSelectMarker = tvSelectMarker;
  }
}
