/*
 * Builds a single process-wide Room database stored in reminder_database.db and exposes its
 * reminder DAO through reminderDao. getInstance uses double-checked locking on LOCK. It reads the
 * volatile field first, reads it again under the lock, and builds only when both reads see null,
 * so concurrent first callers all get the same instance.
 */
package com.velnonex.withalarm.database;

import android.content.Context;

import app.reminder.db.ReminderDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReminderDatabase extends RoomDatabase {
    public static final ReminderDatabase NULL_INSTANCE = null;
    public static volatile ReminderDatabase instance;
    public static final Object LOCK = new Object();

    public static final ReminderDatabase getInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ReminderDatabase result = instance;
        if (result == null) {
            synchronized (LOCK) {
                result = instance;
                if (result == null) {
                    RoomDatabase.Builder<ReminderDatabase> builder = Room.databaseBuilder(
                            context,
                            ReminderDatabase.class,
                            "reminder_database.db"
                    );
                    // When no migration path exists for a version change, Room drops and recreates
                    // the tables, and the stored reminders are lost.
                    builder.fallbackToDestructiveMigration();
                    ReminderDatabase database = builder.build();
                    Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(con…on()\n            .build()");
                    result = database;
                    instance = result;
                }
            }
        }
        return result;
    }

    public abstract ReminderDao reminderDao();
}
