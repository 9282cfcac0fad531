/*
 * Abstract binding that keeps ten views of one item layout as final public fields: a card, four
 * image views, a LinearLayout and four text views. A subclass constructor sets them once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReminderItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView dotsIcon;

  @NonNull
  public final AppCompatImageView favIcon;

  @NonNull
  public final AppCompatImageView markerIcon;

  @NonNull
  public final AppCompatImageView reportIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView repeatText;

  @NonNull
  public final MaterialTextView timeText;

  /**
   * Unlike the other bindings here, the root LinearLayout comes in as a parameter and is stored as
   * rootLayout in this base class.
   */
  public ReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView dotsIcon, AppCompatImageView favIcon,
      AppCompatImageView markerIcon, AppCompatImageView reportIcon, LinearLayout rootLayout,
      MaterialTextView dateText, MaterialTextView titleText, MaterialTextView repeatText,
      MaterialTextView timeText) {
    // Fields are set in parameter order. Four arguments are AppCompatImageView and four are
    // MaterialTextView, so passing two of one type in swapped order compiles but binds each field
    // to the other view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dotsIcon = dotsIcon;
    this.favIcon = favIcon;
    this.markerIcon = markerIcon;
    this.reportIcon = reportIcon;
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.titleText = titleText;
    this.repeatText = repeatText;
    this.timeText = timeText;
  }
}
