/*
 * Maps each row of a bound RoomSQLiteQuery to an AddNewReminderEntity;
 * ReminderDaoImpl.getFavourites hands it the query filtered on isFav. The callable itself applies
 * no filter, so the rows returned are exactly those the statement selects. Because call() releases
 * the statement in its finally, the statement belongs to this callable and must not be reused
 * afterwards.
 */
package app.reminder.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class RemindersSelectCallable implements Callable<ArrayList<AddNewReminderEntity>> {

    public final ReminderDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public RemindersSelectCallable(ReminderDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public ArrayList<AddNewReminderEntity> call() {
        // Once the cursor exists, the finally guarantees that it is closed and the statement
        // released, on success and on exception alike.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);

        try {
            // Indices are resolved by column name once, before the loop. A column absent from the
            // result set makes getColumnIndexOrThrow throw.
            int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int columnIndexDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int columnIndexTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int columnIndexRepeat = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            int columnIndexMarker = CursorUtil.getColumnIndexOrThrow(cursor, "marker");
            int columnIndexReportAs = CursorUtil.getColumnIndexOrThrow(cursor,"reportAs");
            int columnIndexNotifyAdv = CursorUtil.getColumnIndexOrThrow(cursor,"notifyAdv");
            int columnIndexIsFav = CursorUtil.getColumnIndexOrThrow(cursor,"isFav");
            int columnIndexAlarmId = CursorUtil.getColumnIndexOrThrow(cursor,"alarmId");
            int columnIndexIsDone = CursorUtil.getColumnIndexOrThrow(cursor,"isDone");

            // The list is presized to the cursor's row count. A query matching nothing yields an
            // empty list rather than null.
            final ArrayList<AddNewReminderEntity> fetchedRemindersList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final AddNewReminderEntity _item;


                final int _tmpId;
                _tmpId = cursor.getInt(columnIndexId);

                final String _tmpTitle;
                _tmpTitle = cursor.getString(columnIndexTitle);
                final String _tmpDate;
                _tmpDate = cursor.getString(columnIndexDate);
                final String _tmpTime;
                _tmpTime = cursor.getString(columnIndexTime);
                final String _tmpRepeat;
                _tmpRepeat = cursor.getString(columnIndexRepeat);
                final String _tmpMarker;
                _tmpMarker = cursor.getString(columnIndexMarker);
                final String _tmpReportAs;
                _tmpReportAs = cursor.getString(columnIndexReportAs);
                final String _tmpNotifyAdv;
                _tmpNotifyAdv = cursor.getString(columnIndexNotifyAdv);
                final boolean _tmpIsFav;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(columnIndexIsFav);
                // Decoding is nonzero-means-true, so a stored 1 or 2 both give true, and isDone
                // follows the same rule.
                _tmpIsFav = _tmp_1 != 0;
                final int _tmpAlarmId;
                _tmpAlarmId = cursor.getInt(columnIndexAlarmId);
                final boolean _tmpIsDone;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(columnIndexIsDone);
                _tmpIsDone = _tmp_2 != 0;
                // Fields are passed in constructor order. Swapping two String arguments would
                // compile but put values in the wrong fields.
                _item = new AddNewReminderEntity(_tmpId,_tmpTitle,_tmpDate,_tmpTime,_tmpRepeat,_tmpMarker,_tmpReportAs,_tmpNotifyAdv,_tmpIsFav,_tmpAlarmId,_tmpIsDone);
                fetchedRemindersList.add(_item);
            }
            return fetchedRemindersList;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
