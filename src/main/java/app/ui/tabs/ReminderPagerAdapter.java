package app.ui.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import f0.o.c.r;
import f0.o.c.w;

import app.reminder.activity.update.AllReminderFragment;
import app.reminder.update.FavouritesReminderFragment;

import h0.k.b.f;

public final class ReminderPagerAdapter extends w {

    public int pageCount;

    public ReminderPagerAdapter(Context myContext, r fm, int pageCount) {
        // Java requires super(fm) first, so the null check on fm runs only after the parent
        // constructor.
        super(fm);
        f.f(myContext, "myContext");
        if (fm == null) {
            f.i();
            throw null;
        }
        this.pageCount = pageCount;
    }

    @Override
    public int c() {
        return pageCount;
    }

    @Override
    public Fragment l(int i) {
        // Page 0 shows all reminders and page 1 shows favourites.
        if (i == 0) {
            return new AllReminderFragment();
        }
        if (i != 1) {
            return l(i);
        }

        return new FavouritesReminderFragment();

    }
}
