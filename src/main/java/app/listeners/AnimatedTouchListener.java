/*
 * Animates targetText with countAnimation and opens the target dialog each time a touch event
 * reaches this listener.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.melvobex.counter.MainActivity;

public final class AnimatedTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public AnimatedTouchListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.targetText.startAnimation(activity.countAnimation);
        activity.showTargetDialog();

        // False leaves the event unconsumed, so the view's own touch handling still runs.
        return false;
    }
}
