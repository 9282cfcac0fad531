package app.reminder.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class RemindersFetchCallable implements Callable<ArrayList<AddNewReminderEntity>> {

    public final ReminderDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public RemindersFetchCallable(ReminderDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public ArrayList<AddNewReminderEntity> call() {
        Cursor c = DBUtil.query(dao.database, statement, false, null);

        try {
            int columnIndexId = CursorUtil.getColumnIndexOrThrow(c, "id");
            int columnIndexTitle = CursorUtil.getColumnIndexOrThrow(c, "title");
            int columnIndexDate = CursorUtil.getColumnIndexOrThrow(c, "date");
            int columnIndexTime = CursorUtil.getColumnIndexOrThrow(c, "time");
            int columnIndexRepeat = CursorUtil.getColumnIndexOrThrow(c, "repeat");
            int columnIndexMarker = CursorUtil.getColumnIndexOrThrow(c, "marker");
            int columnIndexReportAs = CursorUtil.getColumnIndexOrThrow(c,"reportAs");
            int columnIndexNotifyAdv = CursorUtil.getColumnIndexOrThrow(c,"notifyAdv");
            int columnIndexIsFav = CursorUtil.getColumnIndexOrThrow(c,"isFav");
            int columnIndexAlarmId = CursorUtil.getColumnIndexOrThrow(c,"alarmId");
            int columnIndexIsDone = CursorUtil.getColumnIndexOrThrow(c,"isDone");

            final ArrayList<AddNewReminderEntity> fetchedRemindersList = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                final AddNewReminderEntity _item;


                final int _tmpId;
                _tmpId = c.getInt(columnIndexId);

                final String _tmpTitle;
                _tmpTitle = c.getString(columnIndexTitle);
                final String _tmpDate;
                _tmpDate = c.getString(columnIndexDate);
                final String _tmpTime;
                _tmpTime = c.getString(columnIndexTime);
                final String _tmpRepeat;
                _tmpRepeat = c.getString(columnIndexRepeat);
                final String _tmpMarker;
                _tmpMarker = c.getString(columnIndexMarker);
                final String _tmpReportAs;
                _tmpReportAs = c.getString(columnIndexReportAs);
                final String _tmpNotifyAdv;
                _tmpNotifyAdv = c.getString(columnIndexNotifyAdv);
                final boolean _tmpIsFav;
                final int _tmp_1;
                _tmp_1 = c.getInt(columnIndexIsFav);
                _tmpIsFav = _tmp_1 != 0;
                final int _tmpAlarmId;
                _tmpAlarmId = c.getInt(columnIndexAlarmId);
                final boolean _tmpIsDone;
                final int _tmp_2;
                _tmp_2 = c.getInt(columnIndexIsDone);
                _tmpIsDone = _tmp_2 != 0;
                _item = new AddNewReminderEntity(_tmpId,_tmpTitle,_tmpDate,_tmpTime,_tmpRepeat,_tmpMarker,_tmpReportAs,_tmpNotifyAdv,_tmpIsFav,_tmpAlarmId,_tmpIsDone);
                fetchedRemindersList.add(_item);
            }
            return fetchedRemindersList;
        } finally {
            c.close();
            statement.release();
        }
    }
}
