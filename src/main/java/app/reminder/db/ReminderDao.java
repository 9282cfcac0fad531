package app.reminder.db;

// Data access contract for the reminder table, implemented by ReminderDaoImpl.
public interface ReminderDao {
}
