package app.reminder.db;

import java.util.concurrent.Callable;

/**
 * Runs one insert of entity through the DAO's insertion adapter and returns the value from
 * executeInsert.
 */
public class ReminderInsertCallable implements Callable<Long> {

    public final ReminderDaoImpl dao;
    public final AddNewReminderEntity entity;

    public ReminderInsertCallable(ReminderDaoImpl dao, AddNewReminderEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        dao.database.c();
        try {
            final f0.w.e<AddNewReminderEntity> adapter = dao.insertionAdapter;
            final f0.y.a.f.f statement = adapter.a();
            final long _result;
            try {
                adapter.d(statement, entity);
                _result = statement.f.executeInsert();
            } catch (Throwable t) {
                adapter.c(statement);
                throw t;
            }
            // hand the shared statement back to the adapter
            if (statement == adapter.c) {
                // Only the adapter's own instance is reset here.
                adapter.a_4.set(false);
            }
            dao.database.l();
            return _result;
        } finally {
            dao.database.g();
        }
    }
}
