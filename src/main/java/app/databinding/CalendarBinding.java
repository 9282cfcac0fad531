/*
 * Abstract binding that keeps a calendar view and a floating action button as final public fields,
 * set once from views a subclass has already looked up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FloatingActionButton addReminderButton;

  public CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, FloatingActionButton addButton) {
    // Only the binding component, root and local field count go to ViewDataBinding; the two views
    // stay here.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.addReminderButton = addButton;
  }
}
