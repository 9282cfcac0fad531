/*
 * Keeps the home fragment's pager in step with its tab bar. Selecting a tab moves the pager to the
 * page at that tab's index, while unselect and reselect events are ignored.
 */
package app.reminder.update;

import androidx.viewpager.widget.ViewPager;

import com.velnonex.withalarm.fragment.HomeFragment;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment homeFragment;

    public HomeTabSelectionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewPager viewPager = this.homeFragment.viewPager;
        // The tab index is used unchanged as the page number, so tabs and pager pages must be in
        // the same order.
        viewPager.setCurrentItem(tab.getPosition());
    }
}
