/*
 * Keeps the help layout's views in final fields set once by the constructor. Each question is a
 * set of three: a ...Que row, a ...Answer layout and an arrow image. Code that toggles one answer
 * therefore uses the three fields of the same topic (doze mode, contact, repeat interval).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The help screen: three questions that open and close their answers, and the contact text.
 */
public abstract class HelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDozeModeArrow;

  @NonNull
  public final AppCompatImageView ivContactArrow;

  @NonNull
  public final AppCompatImageView ivRepeatIntervalArrow;

  @NonNull
  public final LinearLayout llContactAnswer;

  @NonNull
  public final LinearLayout llContactQue;

  @NonNull
  public final LinearLayout llDozeModeAnswer;

  @NonNull
  public final LinearLayout llDozeModeQue;

  @NonNull
  public final LinearLayout llRepeateIntervalAnswer;

  @NonNull
  public final LinearLayout llRepeateIntervalQue;

  @NonNull
  public final MaterialTextView tvContactUs;

  /**
   * Arguments are bound by position. Several share a type, so a changed order still compiles but
   * binds the wrong view.
   */
  public HelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, AppCompatImageView ivContactArrow,
      AppCompatImageView ivRepeateIntervalArrow, LinearLayout llContactAnswer,
      LinearLayout llContactQue, LinearLayout llDozeModeAnswer, LinearLayout llDozeModeQue,
      LinearLayout llRepeateIntervalAnswer, LinearLayout llRepeateIntervalQue,
      MaterialTextView tvContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first arrow arrives as ivArrow and becomes ivDozeModeArrow, and ivRepeateIntervalArrow
    // is stored as ivRepeatIntervalArrow.
    this.ivDozeModeArrow = ivArrow;
    this.ivContactArrow = ivContactArrow;
    this.ivRepeatIntervalArrow = ivRepeateIntervalArrow;
    this.llContactAnswer = llContactAnswer;
    this.llContactQue = llContactQue;
    this.llDozeModeAnswer = llDozeModeAnswer;
    this.llDozeModeQue = llDozeModeQue;
    this.llRepeateIntervalAnswer = llRepeateIntervalAnswer;
    this.llRepeateIntervalQue = llRepeateIntervalQue;
    this.tvContactUs = tvContactUs;
  }
}
