/*
 * Ads initialization listener that ignores the status, kept as one shared INSTANCE for callers
 * that need no completion work.
 */
package app.reminder.activity.tasks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpCallbackListener implements OnInitializationCompleteListener {

    public static final NoOpCallbackListener INSTANCE = new NoOpCallbackListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {

    }
}
