/*
 * Collects a reminder's fields and saves them. The selected fields and marker hold the current
 * choices. onCreate fills them from defaults or from the reminder in the extra, and the pickers
 * and dialogs pass this activity to their listener objects, for which those fields and
 * setMarkerColor are public. save formats the choices into the stored strings and, on the
 * lifecycle scope, calls saveReminder or editReminder depending on whether a reminder was passed
 * in.
 */
package com.velnonex.withalarm.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.AddReminderBaseBinding
import app.databinding.MobileNoBinding
import app.databinding.ReminderHeaderBaseBinding
import app.reminder.activity.tasks.DateSelectedListener
import app.reminder.activity.tasks.MarkerLabelListener
import app.reminder.activity.tasks.RepeatCancelListener
import app.reminder.activity.tasks.ReportAsCancelListener
import app.reminder.activity.tasks.MarkerCancelListener
import app.reminder.activity.tasks.PhoneCallListener
import app.reminder.activity.tasks.RepeatSelectedListener
import app.reminder.activity.tasks.ReportAsSelectedListener
import app.reminder.activity.tasks.TimeConfirmListener
import app.reminder.activity.tasks.editReminder
import app.reminder.activity.tasks.saveReminder
import app.reminder.db.AddNewReminderEntity
import app.reminder.util.ReminderUtils
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.velnonex.withalarm.R
import com.velnonex.withalarm.database.ReminderDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.MarkerColorListener
import unnamed.NoOpClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Adds a reminder, or edits the one given in the extra "add_reminder_table": title, date, time,
 * repeat, marker and report type; save stores it and schedules its alert.
 */
class AddNewReminder : AppCompatActivity() {
    val TAG = "AddNewReminder"
    lateinit var binder: AddReminderBaseBinding
    lateinit var reminderDatabase: ReminderDatabase
    /**
     * Only the date part of selectedDate and the time part of selectedTime are used. save formats
     * each with its own pattern, so the other half of either Date never reaches the stored
     * strings.
     */
    lateinit var selectedDate: Date
    lateinit var selectedTime: Date
    lateinit var selectedRepeat: String
    lateinit var selectedReportAs: String
    lateinit var marker: String
    lateinit var simpleDateFormat: SimpleDateFormat
    lateinit var simpleTimeFormat12: SimpleDateFormat
    lateinit var simpleTimeFormat24: SimpleDateFormat
    /**
     * Index 0 of each array is the default for a new reminder; these strings are stored and later
     * compared by AlarmReceiver and ReminderListAdapter.
     */
    val repeatOptions = arrayOf("Once", "Daily", "Weekly", "Monthly", "Yearly")
    val reportAsOptions = arrayOf("Alarm", "Notification")
    /**
     * Non-null means edit mode; it is read from the intent once, in onCreate.
     */
    private var currentReminder: AddNewReminderEntity? = null

    /**
     * Throws when no reminder was passed in, so only edit-mode callers may use it.
     */
    fun getCurrentReminder(): AddNewReminderEntity = currentReminder!!

    /**
     * Only the field changes; updating the marker label is left to the caller.
     */
    fun setMarkerColor(color: String) {
        marker = color
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_add_new_reminder)
        reminderDatabase = ReminderDatabase.getInstance(this)
        simpleDateFormat = ReminderUtils.dateFormat
        simpleTimeFormat12 = ReminderUtils.timeFormat
        simpleTimeFormat24 = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        // The extra is absent in the add case, which leaves currentReminder null.
        currentReminder = intent.getParcelableExtra("add_reminder_table")
        val reminder = currentReminder
        if (reminder == null) {
            selectedDate = Date()
            // Both start at the same instant, so an untouched new reminder saves today's date and
            // the current time.
            selectedTime = selectedDate
            selectedRepeat = repeatOptions[0]
            selectedReportAs = reportAsOptions[0]
            marker = "None"
        } else {
            binder.etRemiderTitle.setText(reminder.title)
            // Parsed with the same patterns that wrote them; a stored string that does not fit the
            // pattern makes parse throw.
            selectedDate = simpleDateFormat.parse(reminder.date)!!
            selectedTime = simpleTimeFormat12.parse(reminder.time)!!
            selectedRepeat = reminder.repeat
            selectedReportAs = reminder.reportAs
            marker = reminder.marker ?: "None"
        }
        // Labels are filled after both branches so that add and edit show their choices the same
        // way.
        binder.tvSelectDate.text = simpleDateFormat.format(selectedDate)
        binder.tvSelectTime.text = simpleTimeFormat12.format(selectedTime)
        binder.tvSelectRepeat.text = selectedRepeat
        binder.tvSelectReportAs.text = selectedReportAs
        binder.tvSelectMarker.text = marker

        binder.ivBack.setOnClickListener { finish() }
        binder.llAddRemiderDate.setOnClickListener { showDatePicker() }
        binder.llAddRemiderTime.setOnClickListener { showTimePicker() }
        binder.llAddRemiderRepeat.setOnClickListener {
            MaterialAlertDialogBuilder(this).setTitle("Repeat")
                .setItems(repeatOptions, RepeatSelectedListener(this, repeatOptions))
                .setNegativeButton("Cancel", RepeatCancelListener.INSTANCE).show()
        }
        binder.llAddRemiderReportAs.setOnClickListener {
            MaterialAlertDialogBuilder(this).setTitle("Report as")
                .setItems(reportAsOptions, ReportAsSelectedListener(this, reportAsOptions))
                .setNegativeButton("Cancel", ReportAsCancelListener.INSTANCE).show()
        }
        binder.llAddRemiderMarker.setOnClickListener { showMarkerDialog() }
        binder.ivAddMobileNo.setOnClickListener { showMobileNoDialog() }
        binder.btnSaveReminder.setOnClickListener { save() }
    }

    private fun showDatePicker() {
        // The picker always opens on today rather than on selectedDate; its selection is a millis
        // value at UTC midnight.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds()).build()
        picker.addOnPositiveButtonClickListener(DateSelectedListener<Any>(this))
        picker.show(supportFragmentManager, "date")
    }

    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        calendar.time = selectedTime
        // Opens on selectedTime's hour of day, 0 to 23, and its minute; CLOCK_12H only changes the
        // display, so hour 14 opens as 2 PM.
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(calendar.get(Calendar.HOUR_OF_DAY)).setMinute(calendar.get(Calendar.MINUTE)).build()
        picker.addOnPositiveButtonClickListener(TimeConfirmListener(this, picker))
        picker.show(supportFragmentManager, "time")
    }

    private fun showMarkerDialog() {
        val markerBinding: ReminderHeaderBaseBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_marker, null, false)
        markerBinding.flNone.setOnClickListener(MarkerColorListener(0, this, markerBinding))
        markerBinding.flPink.setOnClickListener(MarkerColorListener(1, this, markerBinding))
        markerBinding.flGreen.setOnClickListener(MarkerColorListener(2, this, markerBinding))
        // One check mark shows when marker is one of the three names; any other value shows none.
        markerBinding.ivNone.visibility = if (marker == "None") View.VISIBLE else View.INVISIBLE
        markerBinding.ivPink.visibility = if (marker == "Pink") View.VISIBLE else View.INVISIBLE
        markerBinding.ivGreen.visibility = if (marker == "Green") View.VISIBLE else View.INVISIBLE
        MaterialAlertDialogBuilder(this).setTitle("Marker").setView(markerBinding.root)
            .setPositiveButton("OK", MarkerLabelListener(this))
            .setNegativeButton("Cancel", MarkerCancelListener.INSTANCE).show()
    }

    private fun showMobileNoDialog() {
        val mobileBinding: MobileNoBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_mobile_no, null, false)
        // A mutable box, filled in the OK lambda before delegating, so PhoneCallListener sees the
        // number typed at that moment rather than null.
        val mobileNo = Ref.ObjectRef<String>()
        MaterialAlertDialogBuilder(this).setTitle("Mobile No").setView(mobileBinding.root)
            .setPositiveButton("OK") { dialog, which ->
                mobileNo.element = mobileBinding.mobileNoInput.text.toString()
                PhoneCallListener(this, mobileNo).onClick(dialog, which)
            }
            .setNegativeButton("Cancel", NoOpClickListener.DEFAULT_INSTANCE).show()
    }

    // The alert goes off at the selected date and time, read back from the stored strings.
    private fun save() {
        // The title is passed on as typed, even when empty.
        val title = binder.etRemiderTitle.text.toString()
        val date = simpleDateFormat.format(selectedDate)
        val time = simpleTimeFormat12.format(selectedTime)
        // Formatting and parsing back drops the seconds and millis of selectedTime, so the alert
        // is due on the whole minute in the device's time zone.
        val triggerTime = ReminderUtils.dateTimeFormat.parse("$date $time")!!.time
        // The values are read above, before the launch; the save is cancelled if the activity is
        // destroyed before it finishes.
        lifecycleScope.launch {
            if (currentReminder == null) {
                saveReminder(this@AddNewReminder, title, date, time, selectedRepeat, marker, selectedReportAs, triggerTime)
            } else {
                editReminder(this@AddNewReminder, title, date, time, selectedRepeat, marker, selectedReportAs, triggerTime)
            }
        }
    }
}
