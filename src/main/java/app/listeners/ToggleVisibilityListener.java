/*
 * Switch handler for the target option: turning it on shows the eight target controls, turning it
 * off hides them and clears the current target from the activity. It is the counterpart of
 * TargetConfirmListener, which makes targetText visible and sets targetEnabled and targetNumber.
 */
package app.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

public final class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Labels and the confirm text shown alongside the check boxes and the input.
     */
    public final TextView floorsTargetTxt;
    public final TextView vibrationTargetTxt;
    public final TextView stopTargetTxt;
    public final TextView okayTxt;
    
    public final CheckBox floorsTargetCheckBox;
    public final CheckBox vibrationTargetCheckBox;
    public final CheckBox stopTargetCheckBox;
    
    public final EditText input;
    public final MainActivity activity;
    
    public ToggleVisibilityListener(final MainActivity activity, final CheckBox floorsTargetCheckBox, final TextView floorsTargetTxt, final CheckBox vibrationTargetCheckBox, final TextView vibrationTargetTxt, final CheckBox stopTargetCheckBox, final EditText input, final TextView stopTargetTxt, final TextView okayTxt)
    {
        this.activity = activity;
        
        this.floorsTargetTxt = floorsTargetTxt;
        this.vibrationTargetTxt = vibrationTargetTxt;
        this.stopTargetTxt = stopTargetTxt;
        this.okayTxt = okayTxt;
        
        this.floorsTargetCheckBox = floorsTargetCheckBox;
        this.vibrationTargetCheckBox = vibrationTargetCheckBox;
        this.stopTargetCheckBox = stopTargetCheckBox;
        
        this.input = input;
    }
 
    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked)
    {
        if(isChecked)
        {
            floorsTargetCheckBox.setVisibility(View.VISIBLE);
            floorsTargetTxt.setVisibility(View.VISIBLE);
            vibrationTargetCheckBox.setVisibility(View.VISIBLE);
            vibrationTargetTxt.setVisibility(View.VISIBLE);
            stopTargetCheckBox.setVisibility(View.VISIBLE);
            input.setVisibility(View.VISIBLE);
            stopTargetTxt.setVisibility(View.VISIBLE);
            okayTxt.setVisibility(View.VISIBLE);
        }
        else
        {
            // The controls become INVISIBLE and keep their space, while targetText below is made
            // GONE and drops out of the layout.
            floorsTargetCheckBox.setVisibility(View.INVISIBLE);
            floorsTargetTxt.setVisibility(View.INVISIBLE);
            vibrationTargetCheckBox.setVisibility(View.INVISIBLE);
            vibrationTargetTxt.setVisibility(View.INVISIBLE);
            stopTargetCheckBox.setVisibility(View.INVISIBLE);
            input.setVisibility(View.INVISIBLE);
            stopTargetTxt.setVisibility(View.INVISIBLE);
            okayTxt.setVisibility(View.INVISIBLE);
            
            // Turning the option off also clears the current target
            activity.targetText.setVisibility(View.GONE);
            // Zero together with targetEnabled false marks no target; TargetConfirmListener sets
            // both again when a number is confirmed.
            activity.targetNumber = 0;
            activity.targetEnabled = false;
        }
    }
}
