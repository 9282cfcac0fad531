/*
 * Shows a calendar of reminders. onCreateView inflates fragment_calendar, opens the shared
 * reminder database, and launches LoadEventsAction as a coroutine in the fragment's lifecycle
 * scope. It then attaches listeners, each built with this fragment, to the add-reminder button and
 * to day taps. Because the scope belongs to the fragment's lifecycle, a launched load is cancelled
 * when the fragment is destroyed.
 */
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import com.applandeo.materialcalendarview.EventDay;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Calendar;

public final class CalendarFragment extends Fragment {
    /**
     * Set in onCreateView; each read goes through a null check that throws if it is unset.
     */
    public CalendarBinding binding;
    public ArrayList<Calendar> calendarDays = new ArrayList<>();
    public ArrayList<EventDay> events = new ArrayList<>();
    /**
     * Taken from the ReminderDatabase singleton before any load is launched, so the action started
     * right after finds it already set on this fragment.
     */
    public ReminderDatabase reminderDatabase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…          false\n        )");
        this.binding = (CalendarBinding) inflated;
        // requireContext throws if the fragment is not attached, so the database lookup never gets
        // a null context.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.reminderDatabase = ReminderDatabase.getInstance(context);
        // onResume launches the same action again.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadEventsAction(this).run(continuation));
        CalendarBinding calendarBinding = this.binding;
        // Each binding check ends in throw null when binding is missing, so the method returns the
        // root view or does not return at all.
        if (calendarBinding != null) {
            // Add-button clicks and day clicks are handled by listeners constructed with this
            // fragment.
            calendarBinding.addReminderButton.setOnClickListener(new CalendarAddReminderClickListener(this));
            CalendarBinding calendarBinding2 = this.binding;
            if (calendarBinding2 != null) {
                calendarBinding2.calendarView.setOnDayClickListener(new CalendarDaySelectListener(this));
                ViewDataBinding viewDataBinding = this.binding;
                if (viewDataBinding != null) {
                    return viewDataBinding.getRoot();
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentCalendarBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentCalendarBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentCalendarBinding");
        throw null;
    }

    /**
     * Repeats the load from onCreateView each time onResume runs, so events are reloaded after the
     * first inflation too; super.onResume() runs only after the load is launched.
     */
    @Override
    public void onResume() {
        // A new LoadEventsAction is built for each launch, so each resume starts a fresh load.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadEventsAction(this).run(continuation));
        super.onResume();
    }
}
