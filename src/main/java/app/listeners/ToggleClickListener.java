/*
 * Runs one of three click actions chosen at construction: toggling vibration, requesting TTS data
 * installation with a fade on the label, or opening a store search for speech apps with an
 * animated icon.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final View view;
    public ToggleClickListener(MainActivity activity, View view, int action) {
        this.action = action;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.vibrateEnabled = !activity.vibrateEnabled;
                // this.view is the view given at construction; inside onClick the parameter named
                // view shadows it.
                activity.setButtonState((TextView) this.view,activity.vibrateEnabled);
                break;
            case 1:
                TextView textView = (TextView) this.view;
                textView.startAnimation(activity.fadeAnimation);
                activity.installTtsData();
                break;
            // For any action above 1 the stored view must be an ImageView, or the cast fails.
            default:
                ((ImageView) this.view).startAnimation(activity.countAnimation);
                activity.openUrl("https://play.google.com/store/search?q=text+to+speech&c=apps");
                break;
        }
    }
}
