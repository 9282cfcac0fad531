/*
 * Implements ReminderDao on a Room database for AddNewReminderTable. The constructor builds three
 * statement adapters, for insert, delete and update, and each binds an entity's fields to SQL
 * placeholders. The write methods run an adapter inside a transaction. The three queries acquire a
 * pooled RoomSQLiteQuery, bind it, and hand it to a callable that maps cursor rows to entities and
 * then releases the statement. Every method goes through CoroutinesRoom.execute, which runs the
 * callable for a suspending caller and delivers its result to the given continuation.
 */
package app.reminder.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDaoImpl implements ReminderDao {
    // Shared by the adapters, the transaction bodies and the separate callables.
    // ReminderInsertCallable and the query callables reach it through this public field.
    public final RoomDatabase database;

    // Read from outside this class by ReminderInsertCallable.
    public final EntityInsertionAdapter<AddNewReminderEntity> insertionAdapter;

    // Binds only the id, so delete removes the row with that id whatever the entity's other fields
    // hold.
    public final EntityDeletionOrUpdateAdapter<AddNewReminderEntity> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<AddNewReminderEntity> updateAdapter;

    // Builds the three adapters once per DAO. Each adapter takes its SQL from createQuery and
    // calls bind for the entity it is handed.
    public ReminderDaoImpl(final RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an entity with id 0 does not store 0
                // as its key; any nonzero id is inserted as given. For an integer primary key,
                // SQLite then picks the next key. OR ABORT makes a constraint conflict, such as a
                // duplicate key, fail the statement with an exception.
                return "INSERT OR ABORT INTO `AddNewReminderTable` (`id`,`title`,`date`,`time`,`repeat`,`marker`,`reportAs`,`notifyAdv`,`isFav`,`alarmId`,`isDone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object item) {
                final AddNewReminderEntity value = (AddNewReminderEntity) item;
                // Placeholder numbers follow the column list in createQuery, 1 for id through 11
                // for isDone, and reordering either side alone stores values in the wrong columns.
                // Example: id 0 binds 0 here, and nullif in the SQL turns it into NULL.
                statement.bindLong(1, value.id);
                // Null strings are bound with bindNull, because bindString rejects a null value.
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.date == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.date);
                }
                if (value.time == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.time);
                }
                if (value.repeat == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.repeat);
                }
                if (value.marker == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.marker);
                }
                if (value.reportAs == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.reportAs);
                }
                if (value.notifyAdv == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.notifyAdv);
                }
                final int _tmp;
                // SQLite has no boolean type, so each flag goes in as 1 for true and 0 for false.
                // getRemindersByDone and getFavourites match against exactly these two values.
                _tmp = value.isFav ? 1 : 0;
                statement.bindLong(9, _tmp);
                statement.bindLong(10, value.alarmId);
                final int _tmp_1;
                _tmp_1 = value.isDone ? 1 : 0;
                statement.bindLong(11, _tmp_1);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // Deleting an id that no row holds is not an error; it simply affects 0 rows.
                return "DELETE FROM `AddNewReminderTable` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object item) {
                final AddNewReminderEntity value = (AddNewReminderEntity) item;
                statement.bindLong(1, value.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // id appears both in SET and in WHERE, bound from the same value.id, so the row
                // keeps its key. An entity whose id matches no row updates nothing and inserts
                // nothing. OR ABORT makes a constraint conflict fail with an exception.
                return "UPDATE OR ABORT `AddNewReminderTable` SET `id` = ?,`title` = ?,`date` = ?,`time` = ?,`repeat` = ?,`marker` = ?,`reportAs` = ?,`notifyAdv` = ?,`isFav` = ?,`alarmId` = ?,`isDone` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object item) {
                final AddNewReminderEntity value = (AddNewReminderEntity) item;
                statement.bindLong(1, value.id);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.date == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.date);
                }
                if (value.time == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.time);
                }
                if (value.repeat == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.repeat);
                }
                if (value.marker == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.marker);
                }
                if (value.reportAs == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.reportAs);
                }
                if (value.notifyAdv == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.notifyAdv);
                }
                final int _tmp;
                _tmp = value.isFav ? 1 : 0;
                statement.bindLong(9, _tmp);
                statement.bindLong(10, value.alarmId);
                final int _tmp_1;
                _tmp_1 = value.isDone ? 1 : 0;
                statement.bindLong(11, _tmp_1);
                // This twelfth placeholder is the WHERE id, so it must stay after the eleven SET
                // values.
                statement.bindLong(12, value.id);
            }
        };
    }

    public Object delete(final AddNewReminderEntity addNewReminderEntity,
                         final Continuation<? super Integer> continuation) {
        // Resolves with the number of rows whose id equals the entity's id, and 0 when none does.
        // The true argument tells CoroutinesRoom.execute that the callable runs a transaction,
        // while the read queries pass false.
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // setTransactionSuccessful() follows the adapter call inside the try, so it is
                // reached only if handle() returns normally. endTransaction() runs in the finally
                // on both outcomes. Keep this order when adding work to the body.
                database.beginTransaction();
                try {
                    final int _total =  deletionAdapter.handle(addNewReminderEntity);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    // isDone is matched against the isDone column: true selects rows stored as 1, false selects
    // rows stored as 0. A row holding any other number matches neither, even though the readers
    // treat it as true.
    public Object getRemindersByDone(final boolean isDone,
                                     final Continuation<? super List<AddNewReminderEntity>> continuation) {
        final String _sql = "SELECT * FROM AddNewReminderTable WHERE isDone=?";
        // The pooled query takes one argument and is bound here, before execute. The callable
        // releases it in its finally, so it must not be touched after the callable has run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _tmp;
        _tmp = isDone ? 1 : 0;
        statement.bindLong(1, _tmp);
        return CoroutinesRoom.execute(database, false, new Callable<List<AddNewReminderEntity>>() {
            @Override
            public List<AddNewReminderEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Columns are looked up by name, so the order in which SELECT * returns them
                    // does not matter. A missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
                    final int _cursorIndexOfMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "marker");
                    final int _cursorIndexOfReportAs = CursorUtil.getColumnIndexOrThrow(_cursor, "reportAs");
                    final int _cursorIndexOfNotifyAdv = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyAdv");
                    final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
                    final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
                    final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
                    // The list is presized to the row count. When no row matches, the result is an
                    // empty list, not null.
                    final List<AddNewReminderEntity> _result = new ArrayList<AddNewReminderEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AddNewReminderEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpTime;
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        final String _tmpRepeat;
                        _tmpRepeat = _cursor.getString(_cursorIndexOfRepeat);
                        final String _tmpMarker;
                        _tmpMarker = _cursor.getString(_cursorIndexOfMarker);
                        final String _tmpReportAs;
                        _tmpReportAs = _cursor.getString(_cursorIndexOfReportAs);
                        final String _tmpNotifyAdv;
                        _tmpNotifyAdv = _cursor.getString(_cursorIndexOfNotifyAdv);
                        final boolean _tmpIsFav;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFav);
                        // Any nonzero value counts as true, so a stored 2 reads as true; isDone
                        // below is decoded the same way.
                        _tmpIsFav = _tmp_1 != 0;
                        final int _tmpAlarmId;
                        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
                        final boolean _tmpIsDone;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDone);
                        _tmpIsDone = _tmp_2 != 0;
                        _item = new AddNewReminderEntity(_tmpId,_tmpTitle,_tmpDate,_tmpTime,_tmpRepeat,_tmpMarker,_tmpReportAs,_tmpNotifyAdv,_tmpIsFav,_tmpAlarmId,_tmpIsDone);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and release() is called even if mapping a row throws.
                    _cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    public Object getFavourites(final boolean isFav,
                                final Continuation<? super List<AddNewReminderEntity>> continuation) {
        // true binds 1 and false binds 0, matching how the adapters store isFav.
        // RemindersSelectCallable maps the rows and releases this statement when it finishes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AddNewReminderTable WHERE isFav=?", 1);
        statement.bindLong(1, isFav ? 1 : 0);
        return CoroutinesRoom.execute(database, false, new RemindersSelectCallable(this, statement), continuation);
    }

    public Object getAllReminders(final Continuation<? super List<AddNewReminderEntity>> continuation) {
        // The query has no arguments and no ORDER BY, so every row comes back in whatever order
        // SQLite yields. RemindersFetchCallable releases this statement when it is done.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AddNewReminderTable", 0);
        return CoroutinesRoom.execute(database, false, new RemindersFetchCallable(this, statement), continuation);
    }

    public Object insert(final AddNewReminderEntity addNewReminderEntity,
                         final Continuation<? super Long> continuation) {
        // Resolves with the row id from insertAndReturnId. A constraint conflict in the OR ABORT
        // insert surfaces as an exception instead of a value.
        return CoroutinesRoom.execute(database, true, new ReminderInsertCallable(this, addNewReminderEntity), continuation);
    }

    // update
    public Object update(final AddNewReminderEntity addNewReminderEntity,
                         final Continuation<? super Integer> continuation) {
        // Resolves with the number of rows updated, 0 when no row has the entity's id.
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Same ordering as in delete: setTransactionSuccessful() only after a normal
                // return, endTransaction() always.
                database.beginTransaction();
                try {
                    final int _total =  updateAdapter.handle(addNewReminderEntity);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
