/*
 * Launches the add-reminder screen when the home fragment's add view is clicked, building the
 * Intent from the application context rather than the fragment's own context.
 */
package app.reminder.update;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velnonex.withalarm.activity.AddNewReminder;
import com.velnonex.withalarm.fragment.HomeFragment;

public final class AddReminderClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public AddReminderClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // getContext returns null once the fragment is detached, so the ternary checks for null
        // before calling getApplicationContext.
        Context context = this.homeFragment.getContext();
        this.homeFragment.startActivity(new Intent(context != null ? context.getApplicationContext() : null, AddNewReminder.class));
    }
}
