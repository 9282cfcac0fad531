/*
 * Pager adapter for the reminder tabs. Page 0 is AllReminderFragment and page 1 is
 * FavouritesReminderFragment. The page count comes from the constructor, and the context is only
 * null-checked.
 */
package app.ui.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.reminder.update.AllReminderFragment;
import app.reminder.update.FavouritesReminderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount reads this field on every call, so changing it changes the number of pages the
     * pager reports.
     */
    public int pageCount;

    public ReminderPagerAdapter(Context myContext, FragmentManager fm, int pageCount) {
        super(fm);
        Intrinsics.checkNotNullParameter(myContext, "myContext");
        if (fm == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int i) {
        // Each call builds a new fragment. FragmentStatePagerAdapter calls getItem only when it
        // holds no saved instance for that position.
        if (i == 0) {
            return new AllReminderFragment();
        }
        if (i != 1) {
            return getItem(i);
        }

        return new FavouritesReminderFragment();

    }
}
