/*
 * Opens the shared database into reminderDatabase and hands the rescheduling to loadReminders, run
 * in this activity's lifecycleScope, so the work is cancelled if the activity is destroyed before
 * it ends.
 */
package com.velnonex.withalarm.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.reminder.activity.tasks.loadReminders
import com.velnonex.withalarm.database.ReminderDatabase
import kotlinx.coroutines.launch

/**
 * Started by AlarmReceiver after a reboot: sets again the alarms of every reminder not done, then
 * closes.
 */
class BootActivity : AppCompatActivity() {
    lateinit var reminderDatabase: ReminderDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reminderDatabase = ReminderDatabase.getInstance(this)
        lifecycleScope.launch { loadReminders(this@BootActivity) }
    }
}
