/*
 * Handles clicks on the three marker choices of a reminder header. Each click shows the tick image
 * of the chosen marker, hides the other two, and passes the marker name to the AddNewReminder
 * screen through setMarkerColor. One class serves all three choices: mode picks which one, and
 * target and binding are held as Object and cast on every click.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.velnonex.withalarm.activity.AddNewReminder;

import app.databinding.ReminderHeaderBaseBinding;

public final class MarkerColorListener implements View.OnClickListener {

    // 0 selects the "None" marker, 1 "Pink", 2 "Green"
    public final int mode;

    /**
     * Must be an AddNewReminder; any other type throws ClassCastException when clicked.
     */
    public final Object target;

    /**
     * Must be a ReminderHeaderBaseBinding; its ivNone, ivPink and ivGreen views are the selection
     * ticks.
     */
    public final Object binding;

    @Override
    public final void onClick(View v) {
       // Each case updates all three ticks before reporting the colour, so exactly one tick is
       // visible afterwards. INVISIBLE keeps the hidden ticks' layout space. A mode outside 0 to 2
       // does nothing.
       switch (mode){
           case 0:
               ImageView ivNone = ((ReminderHeaderBaseBinding) binding).ivNone;
               ivNone.setVisibility(View.VISIBLE);
               ImageView ivPink = ((ReminderHeaderBaseBinding) binding).ivPink;
               ivPink.setVisibility(View.INVISIBLE);
               ImageView ivGreen = ((ReminderHeaderBaseBinding) binding).ivGreen;
               ivGreen.setVisibility(View.INVISIBLE);
               ((AddNewReminder) target).setMarkerColor("None");
               break;
           case 1:
               ImageView ivPinkInPinkMode = ((ReminderHeaderBaseBinding) binding).ivPink;
               ivPinkInPinkMode.setVisibility(View.VISIBLE);
               ImageView ivNoneInPinkMode = ((ReminderHeaderBaseBinding) binding).ivNone;
               ivNoneInPinkMode.setVisibility(View.INVISIBLE);
               ImageView ivGreenInPinkMode = ((ReminderHeaderBaseBinding) binding).ivGreen;
               ivGreenInPinkMode.setVisibility(View.INVISIBLE);
               ((AddNewReminder) target).setMarkerColor("Pink");
               break;
           // As the last case, this one needs no break; leaving the switch ends the method.
           case 2:
               ImageView ivGreenInGreenMode = ((ReminderHeaderBaseBinding) binding).ivGreen;
               ivGreenInGreenMode.setVisibility(View.VISIBLE);
               ImageView ivNoneInGreenMode = ((ReminderHeaderBaseBinding) binding).ivNone;
               ivNoneInGreenMode.setVisibility(View.INVISIBLE);
               ImageView ivPinkInGreenMode = ((ReminderHeaderBaseBinding) binding).ivPink;
               ivPinkInGreenMode.setVisibility(View.INVISIBLE);
               ((AddNewReminder) target).setMarkerColor("Green");

       }
    }

    public MarkerColorListener(int mode,
                               Object target,
                               Object binding) {

        this.mode = mode;
        this.target = target;
        this.binding = binding;
    }
}
