/*
 * Shows the help screen from fragment_help and routes clicks on its four options to
 * AboutClickListener instances that hold this fragment. The binding is stored in onCreateView and
 * read back through getBinding.
 */
package com.velnonex.withalarm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.HelpBinding;

import com.velnonex.withalarm.R;


import kotlin.jvm.internal.Intrinsics;

import unnamed.AboutClickListener;

public final class AboutFragment extends Fragment {
    /**
     * Set in onCreateView and null until then; getBinding turns a null read into an
     * uninitialized-property exception.
     */
    public HelpBinding fragmentHelpBinding;
    public int contactClicks;
    public int repeatIntervalClicks;
    public int dozeModeClicks;

    /**
     * Returns the binding set in onCreateView; if onCreateView has not run yet it reaches throw
     * null, so it never returns null.
     */
    public static final HelpBinding getBinding(AboutFragment fragment) {
        HelpBinding helpBinding = fragment.fragmentHelpBinding;
        if (helpBinding != null) {
            return helpBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentHelpBinding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, since the fragment system adds the returned view to
        // the container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…t_help, container, false)");
        // The cast to HelpBinding matches the fragment_help layout; getBinding reads this field
        // for each listener below.
        this.fragmentHelpBinding = (HelpBinding) inflated;
        // Each option gets its own AboutClickListener, told apart by index, 0 for llDozeModeQue up
        // to 3 for tvContactUs.
        getBinding(this).llDozeModeQue.setOnClickListener(new AboutClickListener(0, this));
        getBinding(this).llRepeateIntervalQue.setOnClickListener(new AboutClickListener(1, this));
        getBinding(this).llContactQue.setOnClickListener(new AboutClickListener(2, this));
        getBinding(this).tvContactUs.setOnClickListener(new AboutClickListener(3, this));
        // Returns the root of the same binding the listeners were attached to, or throws if the
        // binding is unset.
        ViewDataBinding rootBinding = this.fragmentHelpBinding;
        if (rootBinding != null) {
            return rootBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentHelpBinding");
        throw null;
    }
}
