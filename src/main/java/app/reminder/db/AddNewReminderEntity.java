/*
 * Holds one reminder row as a mutable value with eleven public fields and lets it travel between
 * Android components as a Parcelable. ReminderDaoImpl binds these fields to the
 * AddNewReminderTable columns and rebuilds instances from query cursors. writeToParcel and the
 * nested Creator flatten and restore the same fields in one fixed order. equals and hashCode both
 * cover all eleven fields, so two instances holding the same values compare equal and hash alike.
 */
package app.reminder.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class AddNewReminderEntity implements Parcelable {
    /**
     * Android finds the Parcelable factory through a public static field named CREATOR, so this
     * field's name and modifiers must stay as they are.
     */
    public static final Creator CREATOR = new Creator();

    /**
     * On insert, ReminderDaoImpl passes an id of 0 through nullif, so it is stored as NULL. Update
     * and delete find the row by this value, so it must hold the stored id before either is
     * called.
     */
    public int id;
    public String title;
    public String date;
    public String time;
    public String repeat;
    public String marker;
    public String reportAs;
    public String notifyAdv;
    /**
     * ReminderDaoImpl stores this as 1 or 0 and reads any nonzero column value back as true;
     * isDone below is handled the same way.
     */
    public boolean isFav;
    public int alarmId;
    public boolean isDone;

    public AddNewReminderEntity(int id, String title, String date, String time, String repeat, String marker,
            String reportAs, String notifyAdv, boolean isFav, int alarmId, boolean isDone) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.time = time;
        this.repeat = repeat;
        this.marker = marker;
        this.reportAs = reportAs;
        this.notifyAdv = notifyAdv;
        this.isFav = isFav;
        this.alarmId = alarmId;
        this.isDone = isDone;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only ints, strings and bytes, with no file
        // descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance gives true at once, and null or an object of another class gives
        // false. Otherwise every field must match, with strings compared through Objects.equals so
        // that two nulls count as equal.
        if (this != o) {
            if (o instanceof AddNewReminderEntity) {
                AddNewReminderEntity other = (AddNewReminderEntity) o;
                if (id == other.id && Objects.equals(title, other.title) && Objects.equals(date, other.date)
                        && Objects.equals(time, other.time) && Objects.equals(repeat, other.repeat)
                        && Objects.equals(marker, other.marker) && Objects.equals(reportAs, other.reportAs)
                        && Objects.equals(notifyAdv, other.notifyAdv) && isFav == other.isFav
                        && alarmId == other.alarmId && isDone == other.isDone) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null string as 0
        // and a boolean as 1 or 0; int overflow wraps silently. Example: id 0, all strings null,
        // isFav true, alarmId 2 and isDone true gives ((0 + 1) * 31 + 2) * 31 + 1 = 1024. Changing
        // a field of an instance already held in a HashSet or used as a HashMap key changes this
        // value.
        int result = id * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        result = (result + (repeat != null ? repeat.hashCode() : 0)) * 31;
        result = (result + (marker != null ? marker.hashCode() : 0)) * 31;
        result = (result + (reportAs != null ? reportAs.hashCode() : 0)) * 31;
        result = (result + (notifyAdv != null ? notifyAdv.hashCode() : 0)) * 31;
        result = ((result + (isFav ? 1 : 0)) * 31 + alarmId) * 31;
        return result + (isDone ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AddNewReminderTable(id=").append(id).append(", title=").append(title)
                .append(", date=").append(date).append(", time=").append(time).append(", repeat=").append(repeat)
                .append(", marker=").append(marker).append(", reportAs=").append(reportAs)
                .append(", notifyAdv=").append(notifyAdv).append(", isFav=").append(isFav)
                .append(", alarmId=").append(alarmId).append(", isDone=").append(isDone).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the read order in Creator.createFromParcel exactly,
        // because Parcel values are read back by position, not by name.
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(date);
        parcel.writeString(time);
        parcel.writeString(repeat);
        parcel.writeString(marker);
        parcel.writeString(reportAs);
        parcel.writeString(notifyAdv);
        parcel.writeByte(isFav ? (byte) 1 : (byte) 0);
        parcel.writeInt(alarmId);
        parcel.writeByte(isDone ? (byte) 1 : (byte) 0);
    }

    public static final class Creator implements Parcelable.Creator<AddNewReminderEntity> {

        @Override
        public AddNewReminderEntity createFromParcel(Parcel parcel) {
            int id = parcel.readInt();
            String title = parcel.readString();
            String date = parcel.readString();
            String time = parcel.readString();
            String repeat = parcel.readString();
            String marker = parcel.readString();
            String reportAs = parcel.readString();
            String notifyAdv = parcel.readString();
            // A boolean travels as one byte, written as 1 or 0, and any nonzero byte reads back as
            // true.
            boolean isFav = parcel.readByte() != (byte) 0;
            int alarmId = parcel.readInt();
            boolean isDone = parcel.readByte() != (byte) 0;
            return new AddNewReminderEntity(id, title, date, time, repeat, marker, reportAs, notifyAdv, isFav,
                    alarmId, isDone);
        }

        @Override
        public AddNewReminderEntity[] newArray(int size) {
            return new AddNewReminderEntity[size];
        }
    }
}
