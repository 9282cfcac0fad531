package app.reminder.activity.tasks;

import android.media.Ringtone;
import android.view.View;

import com.velnonex.withalarm.activity.AlarmActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StopRingtoneLongClickListener implements View.OnLongClickListener {

    public final AlarmActivity activity;

    public StopRingtoneLongClickListener(AlarmActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a view has been clicked and held.
     *
     * @param v The view that was clicked and held.
     *
     * @return true if the callback consumed the long click, false otherwise.
     */
    @Override
    public final boolean onLongClick(View v) {
        // The ringtone is stopped before the activity closes. Returning true consumes the long
        // click.
        Ringtone ringtone = activity.ringtone;
        if (ringtone != null) {
            ringtone.stop();
            activity.finish();
            return true;
        }
        // With no ringtone the activity stays open, and the method never returns normally.
        Intrinsics.throwUninitializedPropertyAccessException("r");
        throw null;
    }
}
