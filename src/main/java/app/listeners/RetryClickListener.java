/*
 * Plays countAnimation on the stored image view, not the clicked one, then opens the language
 * dialog; an exception from that call is logged with the tag "Error" and swallowed, so it does not
 * propagate out of the click.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.melvobex.counter.MainActivity;

public final class RetryClickListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final ImageView imageView;
 
    public RetryClickListener(final MainActivity activity, final ImageView imageView)
    {
        this.activity = activity;
        this.imageView = imageView;
    }
 
    @Override
    public final void onClick(final View view)
    {
        imageView.startAnimation(activity.countAnimation);
        
        try
        {
            activity.showLanguageDialog();
        }
        catch(Exception exception)
        {
            Log.i("Error", String.valueOf(exception));
        }
    }
}
