package app.reminder.activity.tasks;

import g0.f.b.a.a.x.b;
import g0.f.b.a.a.x.c;

/**
 * Callback that ignores whatever it receives. Reuse INSTANCE.
 */
public final class NoOpCallbackListener implements c {

    public static final NoOpCallbackListener INSTANCE = new NoOpCallbackListener();

    @Override
    public final void a(b banner) {

    }
}
