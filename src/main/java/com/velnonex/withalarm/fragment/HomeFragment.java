/*
 * Builds the home screen: a tab bar with All and Favorites tabs over a ViewPager, an add-reminder
 * button, and a search action in the options menu. onCreateView inflates fragment_home, turns on
 * the options menu and adds the two tabs. It then creates a ReminderPagerAdapter sized by the tab
 * count and links the pager and tabs: page swipes select the matching tab, and tab taps go to
 * HomeTabSelectionListener. onCreateOptionsMenu wires the search item to start SearchActivity.
 */
package com.velnonex.withalarm.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.databinding.MainBinding;
import app.ui.tabs.ReminderPagerAdapter;
import app.reminder.update.AddReminderClickListener;
import app.reminder.update.HomeTabSelectionListener;

import com.velnonex.withalarm.R;
import com.velnonex.withalarm.activity.SearchActivity;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts two tabs over a ViewPager; tabLayout and viewPager keep the references taken from the
 * binding in onCreateView.
 */
public final class HomeFragment extends Fragment {
    /**
     * Holds the inflated fragment_home layout; a null read of it ends in an uninitialized-property
     * exception rather than a plain NullPointerException.
     */
    public MainBinding binding;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Adds the search item from home_search; onCreateOptionsMenu is called only because
        // onCreateView turned on setHasOptionsMenu.
        menuInflater.inflate(R.menu.home_search, menu);
        // The listener returns true whether or not getActivity() gives an activity, so when there
        // is none the click is consumed and nothing starts.
        menu.findItem(R.id.home_search).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override // android.view.MenuItem.OnMenuItemClickListener
            public final boolean onMenuItemClick(MenuItem item) {
                // getContext() may be null when the fragment is detached; the intent is still
                // built, and only the activity check below decides whether it starts.
                Intent intent = new Intent(HomeFragment.this.getContext(), SearchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Activity activity = HomeFragment.this.getActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                    return true;
                }
                return true;
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…t_home, container, false)");
        this.binding = (MainBinding) inflated;
        // Without this call, the fragment's onCreateOptionsMenu is not called and the search item
        // never appears.
        setHasOptionsMenu(true);
        MainBinding mainBinding = this.binding;
        if (mainBinding != null) {
            mainBinding.addReminderButton.setOnClickListener(new AddReminderClickListener(this));
            MainBinding mainBinding2 = this.binding;
            if (mainBinding2 != null) {
                TabLayout tabLayout2 = mainBinding2.tabLayout;
                // tabLayout and viewPager are copied from the new binding on every onCreateView,
                // so after the view is recreated they point at the new views and the tabs go into
                // a fresh, empty bar.
                this.tabLayout = tabLayout2;
                this.viewPager = mainBinding2.viewPager;
                // Every null check on tabLayout or viewPager below ends in throwNpe, and every
                // binding check ends in an uninitialized-property exception; only the fully wired
                // path returns a view.
                if (tabLayout2 != null) {
                    // Tabs are added in order, so All is at position 0 and Favorites is at
                    // position 1.
                    TabLayout.Tab allTab = tabLayout2.newTab();
                    allTab.setText("All");
                    tabLayout2.addTab(allTab);
                    TabLayout tabLayout3 = this.tabLayout;
                    if (tabLayout3 != null) {
                        TabLayout.Tab favoritesTab = tabLayout3.newTab();
                        favoritesTab.setText("Favorites");
                        tabLayout3.addTab(favoritesTab);
                        TabLayout tabLayout4 = this.tabLayout;
                        if (tabLayout4 != null) {
                            // GRAVITY_FILL spreads the two tabs across the full width of the bar.
                            tabLayout4.setTabGravity(TabLayout.GRAVITY_FILL);
                            Context context = requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            FragmentActivity activity = getActivity();
                            // fragmentManager is null when getActivity() returns null; the adapter
                            // receives it as is.
                            FragmentManager fragmentManager = activity != null ? getChildFragmentManager() : null;
                            TabLayout tabLayout5 = this.tabLayout;
                            if (tabLayout5 != null) {
                                // The adapter's page count is the tab count, which is 2 here once
                                // the All and Favorites tabs are added.
                                ReminderPagerAdapter reminderPagerAdapter = new ReminderPagerAdapter(context, fragmentManager, tabLayout5.getTabCount());
                                ViewPager viewPager2 = this.viewPager;
                                if (viewPager2 != null) {
                                    viewPager2.setAdapter(reminderPagerAdapter);
                                    ViewPager viewPager3 = this.viewPager;
                                    if (viewPager3 != null) {
                                        // When the pager changes page, this listener selects the
                                        // tab at the same position and moves the indicator.
                                        viewPager3.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
                                        TabLayout tabLayout6 = this.tabLayout;
                                        if (tabLayout6 != null) {
                                            // register the tab selection listener only once
                                            HomeTabSelectionListener tabSelectionListener = new HomeTabSelectionListener(this);
                                            // Taps on a tab reach HomeTabSelectionListener, which
                                            // is built with this fragment.
                                            tabLayout6.addOnTabSelectedListener(tabSelectionListener);
                                            ViewDataBinding rootBinding = this.binding;
                                            if (rootBinding != null) {
                                                // Returns the root view of the same binding whose
                                                // views were wired above.
                                                return rootBinding.getRoot();
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("fragmentHomeBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHomeBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentHomeBinding");
        throw null;
    }
}
