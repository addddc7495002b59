package handlers;

import android.view.MotionEvent;
import android.view.View;

import com.melvobex.counter.MainActivity;
import com.melvobex.counter.R;

/**
 * Counts one tap on the count button: shows, animates, vibrates, speaks and recolours the target.
 */
public final class CountTouchListener implements View.OnTouchListener
{
    public final int kind;
    public final MainActivity activity;

    public CountTouchListener(final MainActivity activity, final int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event)
    {
        // Every event of a gesture reaches here; only the down event counts.
        if(event.getActionMasked() != MotionEvent.ACTION_DOWN)
        {
            return false;
        }
        final int target = activity.targetNumber;
        final boolean targetOn = activity.targetEnabled && target > 0;

        // At the target the stop box turns taps away.
        if(targetOn && activity.stopTarget && activity.count >= target)
        {
            return false;
        }
        activity.count++;
        final int count = activity.count;
        activity.countText.setText(activity.formatNumber(count));
        activity.countButton.startAnimation(activity.countAnimation);

        long vibration = activity.vibrateEnabled ? 50 : 0;
        // A long vibration marks the target, or each of its multiples with the floors box.
        if(targetOn && ((activity.vibrationTarget && count == target) || (activity.vibrationFloorsTarget && count % target == 0)))
        {
            vibration = 500;
        }
        if(vibration > 0)
        {
            activity.vibrator.vibrate(vibration);
        }
        if(activity.ttsEnabled && activity.controlsEnabled)
        {
            activity.speak(String.valueOf(count));
        }
        if(count < target) activity.targetText.setTextColor(activity.getResources().getColor(R.color.colorTarget1));
        else if(count == target) activity.targetText.setTextColor(activity.getResources().getColor(R.color.colorTarget2));
        else activity.targetText.setTextColor(activity.getResources().getColor(R.color.colorTarget3));
        return false;
    }
}
