package com.velnonex.withalarm.database;

import android.content.Context;

import app.reminder.db.ReminderDao;
import app.reminder.db.ReminderDaoImpl;

import f0.w.h;
import f0.w.i;
import f0.w.j;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ReminderDatabase_Impl extends ReminderDatabase {
    public static final int VERSION = 0;
    public volatile ReminderDao daoInstance;

    /**
     * Tracks the single table AddNewReminderTable; both maps are empty.
     */
    @Override // f0.w.i
    public h e() {
        return new h(this, new HashMap(0), new HashMap(0), "AddNewReminderTable");
    }

    @Override // f0.w.i
    public f0.y.a.c f(f0.w.c cVar) {
        j helperCallback = new j(cVar, new j.a(5) {
            // Both CREATE statements use IF NOT EXISTS and the insert replaces row 42, so running
            // this more than once still leaves one table and one hash row.
            @Override // f0.w.j.a
            public void a(f0.y.a.b bVar) {
                ((f0.y.a.f.a) bVar).e.execSQL("CREATE TABLE IF NOT EXISTS `AddNewReminderTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date` TEXT, `time` TEXT, `repeat` TEXT, `marker` TEXT, `reportAs` TEXT, `notifyAdv` TEXT, `isFav` INTEGER NOT NULL, `alarmId` INTEGER NOT NULL, `isDone` INTEGER NOT NULL)");
                f0.y.a.f.a database = (f0.y.a.f.a) bVar;
                database.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string is the same as the first hash passed after this callback at the
                // end of the constructor call; keep the two identical.
                database.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f044da404122b5a36cb8dd3741573aa')");
            }

            @Override // f0.w.j.a
            public void b(f0.y.a.b bVar) {
                ((f0.y.a.f.a) bVar).e.execSQL("DROP TABLE IF EXISTS `AddNewReminderTable`");
                List<i.b> list = ReminderDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReminderDatabase_Impl.this.h.get(i).getClass();
                    }
                }
            }

            @Override // f0.w.j.a
            public void c(f0.y.a.b bVar) {
                List<i.b> list = ReminderDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReminderDatabase_Impl.this.h.get(i).getClass();
                    }
                }
            }

            @Override // f0.w.j.a
            public void d(f0.y.a.b bVar) {
                // Store the opened database before calling i and the callbacks in h, so they run
                // with a_4 already set; keep this assignment first.
                ReminderDatabase_Impl.this.a_4 = bVar;
                ReminderDatabase_Impl.this.i(bVar);
                List<i.b> list = ReminderDatabase_Impl.this.h;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ReminderDatabase_Impl.this.h.get(i).a(bVar);
                    }
                }
            }

            @Override // f0.w.j.a
            public void e(f0.y.a.b bVar) {
            }

            @Override // f0.w.j.a
            public void f(f0.y.a.b bVar) {
                f0.w.q.b.a(bVar);
            }

            // Rebuilds the expected layout of AddNewReminderTable and compares it with the one
            // taken from bVar; on a mismatch the message shows both. Each entry must mirror a
            // column of the CREATE TABLE above: 11 columns, the third argument true for exactly
            // the NOT NULL ones (id, isFav, alarmId, isDone), and a fourth argument of 1 only for
            // id, the primary key.
            @Override // f0.w.j.a
            public j.b g(f0.y.a.b bVar) {
                HashMap hashMap = new HashMap(11);
                hashMap.put("id", new f0.w.q.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new f0.w.q.c.a("title", "TEXT", false, 0, null, 1));
                hashMap.put("date", new f0.w.q.c.a("date", "TEXT", false, 0, null, 1));
                hashMap.put("time", new f0.w.q.c.a("time", "TEXT", false, 0, null, 1));
                hashMap.put("repeat", new f0.w.q.c.a("repeat", "TEXT", false, 0, null, 1));
                hashMap.put("marker", new f0.w.q.c.a("marker", "TEXT", false, 0, null, 1));
                hashMap.put("reportAs", new f0.w.q.c.a("reportAs", "TEXT", false, 0, null, 1));
                hashMap.put("notifyAdv", new f0.w.q.c.a("notifyAdv", "TEXT", false, 0, null, 1));
                hashMap.put("isFav", new f0.w.q.c.a("isFav", "INTEGER", true, 0, null, 1));
                hashMap.put("alarmId", new f0.w.q.c.a("alarmId", "INTEGER", true, 0, null, 1));
                hashMap.put("isDone", new f0.w.q.c.a("isDone", "INTEGER", true, 0, null, 1));
                f0.w.q.c cVar = new f0.w.q.c("AddNewReminderTable", hashMap, new HashSet(0), new HashSet(0));
                f0.w.q.c cVar2 = f0.w.q.c.a(bVar, "AddNewReminderTable");
                if (cVar.equals(cVar2)) {
                    return new j.b(true, null);
                }
                return new j.b(false, "AddNewReminderTable(com.velnonex.withalarm.model.AddNewReminderTable).\n Expected:\n" + cVar + "\n Found:\n" + cVar2);
            }
        }, "4f044da404122b5a36cb8dd3741573aa", "c42cc67021e34be9d463a426a41e9723");
        Context context = cVar.b;
        String name = cVar.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        f0.y.a.f.d factory = (f0.y.a.f.d) cVar.a;
        return new f0.y.a.f.c(context, name, helperCallback);
    }

    /**
     * Double-checked creation: the volatile field is read without locking, and the check under
     * this lock makes concurrent first calls share one ReminderDaoImpl.
     */
    @Override // com.velnonex.withalarm.database.ReminderDatabase
    public ReminderDao reminderDao() {
        ReminderDao reminderDao;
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
