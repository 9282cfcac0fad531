/*
 * Abstract binding for a screen of four RecyclerViews, each with a MaterialTextView title, plus a
 * LinearLayout. All of them are kept as final public fields set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView overDueList;

  @NonNull
  public final RecyclerView todayList;

  @NonNull
  public final RecyclerView tomorrowList;

  @NonNull
  public final RecyclerView upcomingList;

  @NonNull
  public final MaterialTextView overDueTitle;

  @NonNull
  public final MaterialTextView todayTitle;

  @NonNull
  public final MaterialTextView tomorrowTitle;

  @NonNull
  public final MaterialTextView upcomingTitle;

  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, RecyclerView overDueList, RecyclerView todayList,
      RecyclerView tomorrowList, RecyclerView upcomingList, MaterialTextView overDueTitle,
      MaterialTextView todayTitle, MaterialTextView tomorrowTitle,
      MaterialTextView upcomingTitle) {
    // Fields are assigned in parameter order: the layout, then overDueList, todayList,
    // tomorrowList and upcomingList, then their titles in the same order. Four arguments share
    // RecyclerView and four share MaterialTextView, so a caller that swaps two still compiles but
    // wires the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.overDueList = overDueList;
    this.todayList = todayList;
    this.tomorrowList = tomorrowList;
    this.upcomingList = upcomingList;
    this.overDueTitle = overDueTitle;
    this.todayTitle = todayTitle;
    this.tomorrowTitle = tomorrowTitle;
    this.upcomingTitle = upcomingTitle;
  }
}
