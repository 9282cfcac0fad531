/*
 * Performs ReminderDaoImpl.insert. Inside a transaction on the DAO's database, it passes the
 * entity to the DAO's insertion adapter and returns the new row id, marking the transaction
 * successful only when the insert returns normally.
 */
package app.reminder.db;

import java.util.concurrent.Callable;

public class ReminderInsertCallable implements Callable<Long> {

    public final ReminderDaoImpl dao;
    public final AddNewReminderEntity entity;

    public ReminderInsertCallable(ReminderDaoImpl dao, AddNewReminderEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        // beginTransaction must come before the try so that the finally ends only a transaction
        // that was actually opened.
        dao.database.beginTransaction();
        try {
            final long _result = dao.insertionAdapter.insertAndReturnId(entity);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
