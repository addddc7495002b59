/*
 * Mirrors a check box into activity.vibrationTarget on every change; it holds no state of its own
 * and does not touch other boxes.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.melvobex.counter.MainActivity;

public final class CheckedFlagListener implements CompoundButton.OnCheckedChangeListener
{
    public final MainActivity activity;
 
    public CheckedFlagListener(final MainActivity activity)
    {
        this.activity = activity;
    }
 
    @Override
    public final void onCheckedChanged(final CompoundButton checkBox, final boolean isChecked)
    {
        activity.vibrationTarget = isChecked;
    }
}
