/*
 * Click handler that animates a view fixed at construction and then sends the user elsewhere. Kind
 * 0 fades a TextView and opens a store search for text-to-speech apps; any other kind plays
 * countAnimation on an ImageView and opens the TTS settings.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

public final class StoreLinkClickListener implements View.OnClickListener
{
    public final int kind;
    public final MainActivity activity;
    public final View view;
 
    public StoreLinkClickListener(final MainActivity activity, final View view, final int kind)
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
                // The stored view, not the clicked one, is cast, so a view of the wrong type for
                // the kind throws ClassCastException here.
                final TextView textView = (TextView) this.view;
                textView.startAnimation(activity.fadeAnimation);
                activity.openUrl("https://play.google.com/store/search?q=text+to+speech&c=apps");
                break;
            }
            default:
            {
                final ImageView imageView = (ImageView) this.view;
                imageView.startAnimation(activity.countAnimation);
                activity.openTtsSettings();
                break;
            }
        }
    }
}
