/*
 * Maps this app's data-bound layouts to the binding objects that wrap their inflated views, and
 * turns a root view's tag back into a layout resource id. Each layout resource id is first
 * converted through INTERNAL_LAYOUT_ID_LOOKUP into a small local number, and getDataBinder then
 * switches on that number. Before it builds a binding, getDataBinder checks the root view's tag
 * against the tag string for that layout. getLayoutId accepts the same nineteen tag strings in the
 * opposite direction, so a tag it resolves leads back through the lookup to the matching binding
 * class. collectDependencies adds the mapper from the base adapters library.
 */
package com.velnonex.withalarm;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddReminderBinding;
import app.databinding.ReminderAlertBinding;
import app.databinding.SettingsBinding;
import app.databinding.CalendarDayReminderBinding;
import app.databinding.TodayReminderBinding;
import app.databinding.ReminderListBinding;
import app.databinding.TomorrowReminderBinding;
import app.databinding.ReminderOptionsBinding;
import app.databinding.UpcomingReminderBinding;
import app.databinding.ColorPickerBindingImpl;
import app.databinding.ReminderItemBindingImpl;
import app.databinding.MobileNoBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.CalendarBindingImpl;
import app.databinding.DoneListBindingImpl;
import app.databinding.FavouriteListBindingImpl;
import app.databinding.HelpBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.OverdueReminderListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every piece of state is static and final and is filled once when the class loads, so instances
 * hold no state of their own and give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers run from 1 to 19 with no gaps or repeats, so 0 can only mean "not a layout
   * of this mapper" when SparseIntArray.get returns its default for a missing key; a new layout
   * needs a fresh number above 0.
   */
  private static final int LAYOUT_ACTIVITYADDNEWREMINDER = 1;

  private static final int LAYOUT_ACTIVITYALARM = 2;

  private static final int LAYOUT_ACTIVITYCALENDARDAY = 3;

  private static final int LAYOUT_ACTIVITYSEARCH = 4;

  private static final int LAYOUT_BOTTOMSHEETALLREMINDERDIALOG = 5;

  private static final int LAYOUT_DIALOGMARKER = 6;

  private static final int LAYOUT_DIALOGMOBILENO = 7;

  private static final int LAYOUT_FRAGMENTALLREMINDER = 8;

  private static final int LAYOUT_FRAGMENTCALENDAR = 9;

  private static final int LAYOUT_FRAGMENTDONEREMINDER = 10;

  private static final int LAYOUT_FRAGMENTFAVOURITESREMINDER = 11;

  private static final int LAYOUT_FRAGMENTHELP = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTOVERDUE = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTTODAY = 16;

  private static final int LAYOUT_FRAGMENTTOMORROW = 17;

  private static final int LAYOUT_FRAGMENTUPCOMING = 18;

  private static final int LAYOUT_INFLATERREMINDERLIST = 19;

  /**
   * Keyed by R.layout id and valued with the local numbers above; the starting capacity of 19
   * equals the number of entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Every constant is put exactly once, and each R.layout name here matches a tag string in
    // getDataBinder and getLayoutId; a layout that is added in only one of these places would
    // return null or 0 instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_reminder, LAYOUT_ACTIVITYADDNEWREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_day, LAYOUT_ACTIVITYCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_all_reminder_dialog, LAYOUT_BOTTOMSHEETALLREMINDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marker, LAYOUT_DIALOGMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mobile_no, LAYOUT_DIALOGMOBILENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_reminder, LAYOUT_FRAGMENTALLREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_done_reminder, LAYOUT_FRAGMENTDONEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourites_reminder, LAYOUT_FRAGMENTFAVOURITESREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_over_due, LAYOUT_FRAGMENTOVERDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tomorrow, LAYOUT_FRAGMENTTOMORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming, LAYOUT_FRAGMENTUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflater_reminder_list, LAYOUT_INFLATERREMINDERLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the androidx data binding library is listed so that lookups
    // can also reach it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view; it returns null for a layout id this mapper
   * does not know and throws for a known layout whose root has a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so any resource outside the
    // nineteen falls through to the null at the end without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required only for known layouts, because it is the sole check that the view
      // really came from the layout named by layoutId.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding classes are paired with layouts by these cases, not by their names:
      // fragment_all_reminder yields HomeBindingImpl and fragment_home yields MainBindingImpl, so
      // a change to a layout must update the case that builds its class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWREMINDER: {
          // Only the exact string ending in "_0" is accepted; a root tagged
          // "layout/activity_add_new_reminder_1", or one carrying a non-String object, fails
          // equals and reaches the throw below.
          if("layout/activity_add_new_reminder_0".equals(tag)) {
            return new AddReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARM: {
          if("layout/activity_alarm_0".equals(tag)) {
            return new ReminderAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDARDAY: {
          if("layout/activity_calendar_day_0".equals(tag)) {
            return new CalendarDayReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ReminderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETALLREMINDERDIALOG: {
          if("layout/bottom_sheet_all_reminder_dialog_0".equals(tag)) {
            return new ReminderOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_all_reminder_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARKER: {
          if("layout/dialog_marker_0".equals(tag)) {
            return new ColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOBILENO: {
          if("layout/dialog_mobile_no_0".equals(tag)) {
            return new MobileNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mobile_no is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLREMINDER: {
          if("layout/fragment_all_reminder_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if("layout/fragment_calendar_0".equals(tag)) {
            return new CalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONEREMINDER: {
          if("layout/fragment_done_reminder_0".equals(tag)) {
            return new DoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_done_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITESREMINDER: {
          if("layout/fragment_favourites_reminder_0".equals(tag)) {
            return new FavouriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if("layout/fragment_help_0".equals(tag)) {
            return new HelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // As a worked case, layoutId R.layout.fragment_home gives local number 13 from the lookup,
        // the tag "layout/fragment_home_0" passes this check, and a MainBindingImpl is returned.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERDUE: {
          if("layout/fragment_over_due_0".equals(tag)) {
            return new OverdueReminderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_due is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAY: {
          if("layout/fragment_today_0".equals(tag)) {
            return new TodayReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOMORROW: {
          if("layout/fragment_tomorrow_0".equals(tag)) {
            return new TomorrowReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tomorrow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMING: {
          if("layout/fragment_upcoming_0".equals(tag)) {
            return new UpcomingReminderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATERREMINDERLIST: {
          if("layout/inflater_reminder_list_0".equals(tag)) {
            return new ReminderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflater_reminder_list is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the lookup gave 0, because every case above either returns
    // or throws, and all nineteen local numbers have a case.
    return null;
  }

  /**
   * This overload is used for layouts whose roots are several views; here it returns null for
   * every input, after first checking that the first view of a known layout has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the indexing below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both known and unknown layouts end here with null, so no binding is built from a view array.
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/fragment_home_0", or 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the switch, because a Java switch on a null String throws
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // The strings match the tags checked in getDataBinder case for case; for example,
    // "layout/fragment_today_0" returns R.layout.fragment_today, which the lookup maps to 16, and
    // which getDataBinder turns into a TodayReminderBinding.
    switch (tag) {
      case "layout/activity_add_new_reminder_0": return R.layout.activity_add_new_reminder;
      case "layout/activity_alarm_0": return R.layout.activity_alarm;
      case "layout/activity_calendar_day_0": return R.layout.activity_calendar_day;
      case "layout/activity_search_0": return R.layout.activity_search;
      case "layout/bottom_sheet_all_reminder_dialog_0": return R.layout.bottom_sheet_all_reminder_dialog;
      case "layout/dialog_marker_0": return R.layout.dialog_marker;
      case "layout/dialog_mobile_no_0": return R.layout.dialog_mobile_no;
      case "layout/fragment_all_reminder_0": return R.layout.fragment_all_reminder;
      case "layout/fragment_calendar_0": return R.layout.fragment_calendar;
      case "layout/fragment_done_reminder_0": return R.layout.fragment_done_reminder;
      case "layout/fragment_favourites_reminder_0": return R.layout.fragment_favourites_reminder;
      case "layout/fragment_help_0": return R.layout.fragment_help;
      case "layout/fragment_home_0": return R.layout.fragment_home;
      case "layout/fragment_over_due_0": return R.layout.fragment_over_due;
      case "layout/fragment_settings_0": return R.layout.fragment_settings;
      case "layout/fragment_today_0": return R.layout.fragment_today;
      case "layout/fragment_tomorrow_0": return R.layout.fragment_tomorrow;
      case "layout/fragment_upcoming_0": return R.layout.fragment_upcoming;
      case "layout/inflater_reminder_list_0": return R.layout.inflater_reminder_list;
    }
    // Resource ids are never 0, so 0 cannot be confused with a real layout.
    return 0;
  }

  // The layouts declare no variables, so there are no BR ids of this app's own to name.
  @Override
  public String convertBrIdToString(int id) {
    // null is returned for every id, including negative or unknown ones.
    return null;
  }
}
