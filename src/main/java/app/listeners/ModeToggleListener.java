/*
 * Flips the activity's nightMode flag on click, redraws the given switch label to match, and shows
 * or hides both night mode images along with it.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

public final class ModeToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView textView;
    public ModeToggleListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        activity.nightMode = !activity.nightMode;
        activity.setButtonState(textView,activity.nightMode);
        if(activity.nightMode) {
            activity.nightModeImage.setVisibility(View.VISIBLE);
            activity.nightModeBgImage.setVisibility(View.VISIBLE);
        }
        else {
            // GONE rather than INVISIBLE, so the hidden images take no room in the layout.
            activity.nightModeImage.setVisibility(View.GONE);
            activity.nightModeBgImage.setVisibility(View.GONE);
        }
    }
}
