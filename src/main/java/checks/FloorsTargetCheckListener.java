/*
 * Sets the flag that CountTouchListener reads on each tap to give a 500 ms vibration at every
 * multiple of the target.
 */
package checks;

import android.widget.CompoundButton;

import com.melvobex.counter.MainActivity;

/**
 * Copies the "vibrate at each multiple" box into vibrationFloorsTarget.
 */
public final class FloorsTargetCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final int kind;
    public final MainActivity activity;

    public FloorsTargetCheckListener(final MainActivity activity, final int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton checkBox, final boolean isChecked)
    {
        // This only has an effect while the target is on and above zero. Example: with target 10,
        // long vibrations come at counts 10, 20 and 30.
        activity.vibrationFloorsTarget = isChecked;
    }
}
