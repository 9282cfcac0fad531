/*
 * Base of a binding whose constructor receives 34 looked-up views of one layout in a fixed order:
 * 23 LinearLayouts, then 9 SwitchMaterial views, then 2 MaterialTextView views, each group in name
 * order. Its fields are final, so each keeps the view passed at construction for the binding's
 * lifetime.
 */
package app.databinding;

public abstract class SettingsBaseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout alarmSoundLayout;
    public final com.google.android.material.textview.MaterialTextView alarmSoundDefaultText;
    public final com.google.android.material.textview.MaterialTextView fontSizeText;
    public final android.widget.LinearLayout fontSizeLayout;

    // Only the alarm sound and font size views are kept as fields.
    public SettingsBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout alarmSoundLayout, android.widget.LinearLayout appInfoLayout, android.widget.LinearLayout audioStreamLayout, android.widget.LinearLayout backupRestoreLayout, android.widget.LinearLayout dateFormatLayout, android.widget.LinearLayout deleteDoneTaskLayout, android.widget.LinearLayout doNotDisturbLayout, android.widget.LinearLayout doNotDisturbMeLayout, android.widget.LinearLayout doneButtonBehaviorLayout, android.widget.LinearLayout fontSizeLayout, android.widget.LinearLayout notiSoundLayout, android.widget.LinearLayout postponeOptionLayout, android.widget.LinearLayout reportTaskLayout, android.widget.LinearLayout restoreDefaultLayout, android.widget.LinearLayout snoozeLengthLayout, android.widget.LinearLayout soundLayout, android.widget.LinearLayout taskMarkerLayout, android.widget.LinearLayout taskPostponeLayout, android.widget.LinearLayout themeLayout, android.widget.LinearLayout todayTaskLayout, android.widget.LinearLayout vibrationPatternLayout, android.widget.LinearLayout vibrationsLayout, android.widget.LinearLayout weekdayNameLayout, com.google.android.material.switchmaterial.SwitchMaterial swAppInfoNoti, com.google.android.material.switchmaterial.SwitchMaterial swDeleteDoneTasks, com.google.android.material.switchmaterial.SwitchMaterial swDoNotDisturb, com.google.android.material.switchmaterial.SwitchMaterial swSound, com.google.android.material.switchmaterial.SwitchMaterial swTaskMaker, com.google.android.material.switchmaterial.SwitchMaterial swTaskPostponePicker, com.google.android.material.switchmaterial.SwitchMaterial swTodayTaskNoti, com.google.android.material.switchmaterial.SwitchMaterial swVibrations, com.google.android.material.switchmaterial.SwitchMaterial swWeekDayName, com.google.android.material.textview.MaterialTextView alarmSoundDefaultText, com.google.android.material.textview.MaterialTextView fontSizeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // alarmSoundLayout is the first argument and fontSizeLayout the tenth. Because all 23
        // layout arguments share one type, a subclass that passes a view in another LinearLayout's
        // position still compiles and fills these fields with the wrong view.
        this.alarmSoundLayout = alarmSoundLayout;
        // alarmSoundDefaultText and fontSizeText are the last two arguments, after the nine
        // switches. Swapping them also compiles, because both are MaterialTextView.
        this.alarmSoundDefaultText = alarmSoundDefaultText;
        this.fontSizeText = fontSizeText;
        this.fontSizeLayout = fontSizeLayout;
    }

}
