/*
 * Keeps two check boxes exclusive in one direction and records this box's state in
 * activity.stopTarget.
 */
package app.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.melvobex.counter.MainActivity;

public final class ExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final CheckBox otherCheckBox;
    public final MainActivity activity;
 
    public ExclusiveCheckListener(final MainActivity activity, final CheckBox otherCheckBox)
    {
        this.activity = activity;
        this.otherCheckBox = otherCheckBox;
    }
 
    @Override
    public final void onCheckedChanged(final CompoundButton checkBox, final boolean isChecked)
    {
        activity.stopTarget = isChecked;

        // Checking this box unchecks and locks the other; unchecking only unlocks it and leaves it
        // unchecked, so its earlier state is not restored.
        if(isChecked)
        {
            otherCheckBox.setEnabled(false);
            otherCheckBox.setChecked(false);
        }
        else
        {
            otherCheckBox.setEnabled(true);
        }
    }
}
