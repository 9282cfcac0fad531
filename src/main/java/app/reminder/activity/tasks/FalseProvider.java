package app.reminder.activity.tasks;

import f0.u.v.c.b;

import h0.k.a.a;
import h0.k.b.f;

public final class FalseProvider implements b {

    public FalseProvider(a block) {
    }

    /**
     * Provides the value.
     */
    @Override
    public final boolean a() {
        // This provider always returns false, whatever block was given to the constructor.
        Boolean bool = Boolean.FALSE;
        f.b(bool, "invoke(...)");
        return bool.booleanValue();
    }
}
