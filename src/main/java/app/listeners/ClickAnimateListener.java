/*
 * Fades the given label and the activity's titleText with the one shared fadeAnimation, then opens
 * the engine dialog; the clicked view itself is not animated unless it is one of those two.
 */
package app.listeners;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

public final class ClickAnimateListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final TextView label;
 
    public ClickAnimateListener(final MainActivity activity, final TextView label)
    {
        this.activity = activity;
        this.label = label;
    }
 
    @Override
    public final void onClick(final View view)
    {
        final AlphaAnimation fadeAnimation = activity.fadeAnimation;
        label.startAnimation(fadeAnimation);
        activity.titleText.startAnimation(fadeAnimation);
        
        activity.showEngineDialog();
    }
}
