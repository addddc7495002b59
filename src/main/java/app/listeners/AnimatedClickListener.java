/*
 * Click handler that plays an animation on a view fixed at construction, not on the clicked view,
 * then calls into the main activity. Kind 0 expects an ImageView and installs TTS data; any other
 * kind expects a TextView and opens the TTS settings.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

public final class AnimatedClickListener implements View.OnClickListener
{
    public final int kind;
    public final MainActivity activity;
    public final View view;
 
    public AnimatedClickListener(final MainActivity activity, final View view, final int kind)
    {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }
 
    @Override
    public final void onClick(final View view)
    {
        switch(kind)
        {
            case 0:
            {
                final ImageView imageView = (ImageView) this.view;
                imageView.startAnimation(activity.countAnimation);
                activity.installTtsData();
                break;
            }
            default:
            {
                final TextView textView = (TextView) this.view;
                textView.startAnimation(activity.fadeAnimation);
                activity.openTtsSettings();
                break;
            }
        }
    }
}
