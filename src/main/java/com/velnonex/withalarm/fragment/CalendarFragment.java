package com.velnonex.withalarm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.CalendarBinding;
import app.reminder.update.CalendarAddReminderClickListener;
import app.reminder.update.CalendarDaySelectListener;
import app.reminder.update.LoadEventsAction;

import com.velnonex.withalarm.R;
import com.velnonex.withalarm.database.ReminderDatabase;

import f0.l.d;
import f0.q.j;

import g0.c.a.e;

import h0.k.b.f;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * calendarDays and events start as empty lists, never null.
 */
public final class CalendarFragment extends Fragment {
    public CalendarBinding binding;
    public ArrayList<Calendar> calendarDays = new ArrayList<>();
    public ArrayList<e> events = new ArrayList<>();
    public ReminderDatabase reminderDatabase;

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f.f(inflater, "inflater");
        ViewDataBinding binding2 = d.c(inflater, R.layout.fragment_calendar, container, false);
        f.b(binding2, "DataBindingUtil.inflate(…          false\n        )");
        this.binding = (CalendarBinding) binding2;
        ReminderDatabase reminderDatabase2 = ReminderDatabase.NULL_INSTANCE;
        Context context = n0();
        f.b(context, "requireContext()");
        // Assigned before LoadEventsAction is launched below with this fragment; keep that order.
        this.reminderDatabase = ReminderDatabase.getInstance(context);
        // d0 launches the same action again.
        g0.f.b.b.v.d.r(j.a(this), null, null, new LoadEventsAction(this, null), 3, null);
        CalendarBinding calendarBinding = this.binding;
        // Each binding check ends in throw null when binding is missing, so the method returns the
        // root view c or does not return at all.
        if (calendarBinding != null) {
            calendarBinding.addReminderButton.setOnClickListener(new CalendarAddReminderClickListener(this));
            CalendarBinding calendarBinding2 = this.binding;
            if (calendarBinding2 != null) {
                calendarBinding2.calendarView.setOnDayClickListener(new CalendarDaySelectListener(this));
                ViewDataBinding viewDataBinding = this.binding;
                if (viewDataBinding != null) {
                    return viewDataBinding.c;
                }
                f.j("fragmentCalendarBinding");
                throw null;
            }
            f.j("fragmentCalendarBinding");
            throw null;
        }
        f.j("fragmentCalendarBinding");
        throw null;
    }

    /**
     * Repeats the load from O each time d0 runs, so events are reloaded after the first inflation
     * too; H is set only after the load is launched.
     */
    @Override
    public void d0() {
        g0.f.b.b.v.d.r(j.a(this), null, null, new LoadEventsAction(this, null), 3, null);
        this.H = true;
    }
}
