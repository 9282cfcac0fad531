/*
 * Exposes suspend operations in their compiled Kotlin form. Each method takes a Continuation typed
 * with its result and returns Object, which is either that result or the marker meaning the call
 * suspended and will resume the continuation later.
 */
package app.reminder.db;

import java.util.List;

import kotlin.coroutines.Continuation;

// Data access contract for the reminder table, implemented by ReminderDaoImpl.
public interface ReminderDao {
    Object insert(AddNewReminderEntity addNewReminderEntity, Continuation<? super Long> continuation);

    Object update(AddNewReminderEntity addNewReminderEntity, Continuation<? super Integer> continuation);

    Object delete(AddNewReminderEntity addNewReminderEntity, Continuation<? super Integer> continuation);

    Object getRemindersByDone(boolean isDone, Continuation<? super List<AddNewReminderEntity>> continuation);

    Object getFavourites(boolean isFav, Continuation<? super List<AddNewReminderEntity>> continuation);

    Object getAllReminders(Continuation<? super List<AddNewReminderEntity>> continuation);
}
