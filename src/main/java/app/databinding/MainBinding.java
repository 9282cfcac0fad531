/*
 * Abstract binding for a screen with an add button, a TabLayout and a ViewPager, kept as final
 * public fields and set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addReminderButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, LinearLayout linearLayout, TabLayout tabLayout,
      ViewPager viewPager) {
    // Each kept field takes the argument of the same name; ViewDataBinding gets only the
    // component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addReminderButton = addButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
