/*
 * Touch handler that animates the theme image, opens the theme screen with a fade, and stores a
 * preference when loginCount is 2.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.melvobex.counter.MainActivity;
import com.melvobex.counter.R;
import com.melvobex.counter.Theme;

public final class ThemeOpenTouchListener implements View.OnTouchListener
{
    public final MainActivity activity;
 
    public ThemeOpenTouchListener(final MainActivity activity)
    {
        this.activity = activity;
    }
 
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent)
    {
        // No action is checked, so every touch event delivered here repeats the animation and the
        // launch.
        activity.themeImage.startAnimation(activity.countAnimation);
        
        final Activity context = activity.self;
        activity.startActivity(new Intent(context, Theme.class));
        // Called right after startActivity so the fade applies to that transition.
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    
        // Only when loginCount is exactly 2 is "login" set to 1; any other count writes nothing.
        if(activity.loginCount == 2)
        {
            activity.prefsEditor.putInt("login", 1).apply();
        }
                
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
