package com.velnonex.withalarm.database;

import android.content.Context;

import app.reminder.db.ReminderDao;

import f0.w.i;

import h0.k.b.f;

public abstract class ReminderDatabase extends i {
    public static final ReminderDatabase NULL_INSTANCE = null;
    public static volatile ReminderDatabase instance;
    public static final Object LOCK = new Object();

    /**
     * Lazy singleton: the volatile read skips LOCK once instance is set, and the second read
     * inside LOCK stops two first callers from both building one.
     */
    public static final ReminderDatabase getInstance(Context context) {
        f.f(context, "context");
        ReminderDatabase instance2 = instance;
        if (instance2 == null) {
            synchronized (LOCK) {
                instance2 = instance;
                if (instance2 == null) {
                    i.a builder = f0.o.a.f(
                            context,
                            ReminderDatabase.class,
                            "reminder_database.db"
                    );
                    builder.i_2 = false;
                    builder.j = true;
                    i database = builder.b();
                    f.b(database, "Room.databaseBuilder(con…on()\n            .build()");
                    // Assigned only after build returns, so other threads never see a partly built
                    // instance.
                    instance2 = (ReminderDatabase) database;
                    instance = instance2;
                }
            }
        }
        return instance2;
    }

    public abstract ReminderDao reminderDao();
}
