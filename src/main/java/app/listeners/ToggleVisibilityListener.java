package app.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

/**
 * Shows the target options (three checkboxes, the input and four labels) when the switch is on and
 * hides them when off.
 */
public final class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener
{
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    
    public final EditText input;
    public final MainActivity activity;
    
    public ToggleVisibilityListener(final MainActivity activity, final CheckBox checkBox1, final TextView label1, final CheckBox checkBox2, final TextView label2, final CheckBox checkBox3, final EditText input, final TextView label3, final TextView label4)
    {
        this.activity = activity;
        
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        
        this.input = input;
    }
 
    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked)
    {
        if(isChecked)
        {
            checkBox1.setVisibility(View.VISIBLE);
            label1.setVisibility(View.VISIBLE);
            checkBox2.setVisibility(View.VISIBLE);
            label2.setVisibility(View.VISIBLE);
            checkBox3.setVisibility(View.VISIBLE);
            input.setVisibility(View.VISIBLE);
            label3.setVisibility(View.VISIBLE);
            label4.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE keeps the option rows' space reserved; only targetText below uses GONE and
            // gives its space up.
            checkBox1.setVisibility(View.INVISIBLE);
            label1.setVisibility(View.INVISIBLE);
            checkBox2.setVisibility(View.INVISIBLE);
            label2.setVisibility(View.INVISIBLE);
            checkBox3.setVisibility(View.INVISIBLE);
            input.setVisibility(View.INVISIBLE);
            label3.setVisibility(View.INVISIBLE);
            label4.setVisibility(View.INVISIBLE);
            
            // Turning the option off also clears the current target
            activity.targetText.setVisibility(View.GONE);
            // Count 0 together with the disabled flag means no target. Checking the switch again
            // does not bring them back; a new value must be confirmed.
            activity.targetNumber = 0;
            activity.targetEnabled = false;
        }
    }
}
