/*
 * Implements the reminder database for Room: it creates, drops and validates the
 * AddNewReminderTable schema, sets up the open helper, clears data and lazily builds the DAO.
 * createOpenHelper hands a RoomOpenHelper delegate to the configured SQLite factory. That helper
 * calls the delegate to create tables on a fresh file, to validate the schema, and to run onOpen
 * on each open. onOpen sets mDatabase and the invalidation tracker before the registered callbacks
 * run. The DAO is created once per database object and is given that object.
 */
package com.velnonex.withalarm.database;

import android.content.Context;

import app.reminder.db.ReminderDao;
import app.reminder.db.ReminderDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ReminderDatabase_Impl extends ReminderDatabase {
    public static final int VERSION = 0;
    /**
     * Cached DAO; it is volatile so the unlocked read in reminderDao sees an instance that was
     * fully constructed under the lock.
     */
    public volatile ReminderDao daoInstance;

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Tracks a single table, AddNewReminderTable, with no shadow tables and no views, so
        // observers are notified only of changes to that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AddNewReminderTable");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 5 passed to the delegate is the schema version this helper opens the file at.
        RoomOpenHelper helperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `AddNewReminderTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date` TEXT, `time` TEXT, `repeat` TEXT, `marker` TEXT, `reportAs` TEXT, `notifyAdv` TEXT, `isFav` INTEGER NOT NULL, `alarmId` INTEGER NOT NULL, `isDone` INTEGER NOT NULL)");
                // Room stores the schema identity hash in row 42 of room_master_table; on later
                // opens it compares that row with the hash passed to this helper to decide whether
                // the file matches the schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f044da404122b5a36cb8dd3741573aa')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the reminder table is dropped; then each registered callback is told, in
                // registration order, that a destructive migration happened.
                db.execSQL("DROP TABLE IF EXISTS `AddNewReminderTable`");
                List<RoomDatabase.Callback> list = ReminderDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReminderDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs when the file is first created, after createAllTables, so each callback
                // sees the new tables.
                List<RoomDatabase.Callback> list = ReminderDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReminderDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // Store the opened database before calling internalInitInvalidationTracker and the
                // mCallbacks, so they run with mDatabase already set; keep this assignment first.
                ReminderDatabase_Impl.this.mDatabase = db;
                ReminderDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = ReminderDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReminderDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops Room's FTS sync triggers before migrations run; the schema above declares
                // no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Rebuilds the expected layout of AddNewReminderTable and compares it with the one
            // taken from db; on a mismatch the message shows both. Each entry must mirror a
            // column of the CREATE TABLE above: 11 columns, the third argument true for exactly
            // the NOT NULL ones (id, isFav, alarmId, isDone), and a fourth argument of 1 only for
            // id, the primary key.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(11);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("marker", new TableInfo.Column("marker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("reportAs", new TableInfo.Column("reportAs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("notifyAdv", new TableInfo.Column("notifyAdv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Expects no foreign keys and no indices, so an extra foreign key or index on the
                // stored table makes validation fail.
                TableInfo expected = new TableInfo("AddNewReminderTable", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(db, "AddNewReminderTable");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure message names the entity class and prints both the expected and the
                // found layout.
                return new RoomOpenHelper.ValidationResult(false, "AddNewReminderTable(com.velnonex.withalarm.model.AddNewReminderTable).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "4f044da404122b5a36cb8dd3741573aa", "c42cc67021e34be9d463a426a41e9723");
        Context context = configuration.context;
        String name = configuration.name;
        // The context is checked here, before the factory is asked for a helper, so a missing
        // context fails with this message rather than somewhere inside the factory.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
        // The helper wraps helperCallback, so Room's create, upgrade and open handling runs when
        // the named file is first opened.
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(helperCallback).build());
    }

    @Override
    public void clearAllTables() {
        // Unless main-thread queries are allowed, this throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction; endTransaction in finally commits it only if
            // setTransactionSuccessful was reached, and otherwise rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AddNewReminderTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the log into the main file
            // and VACUUM then shrinks the file. VACUUM is skipped while an outer transaction is
            // still open, because SQLite refuses to vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.velnonex.withalarm.database.ReminderDatabase
    public ReminderDao reminderDao() {
        ReminderDao reminderDao;
        // Double-checked lazy creation: the unlocked read returns an existing DAO, and the check
        // under the lock ensures only one ReminderDaoImpl is built for this database.
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        synchronized (this) {
            if (this.daoInstance == null) {
                this.daoInstance = new ReminderDaoImpl(this);
            }
            reminderDao = this.daoInstance;
        }
        return reminderDao;
    }
}
