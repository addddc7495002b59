/*
 * Flips the activity's voiceEnabled flag on each click and redraws the given label through
 * setButtonState, so the switch shows the new value.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

public final class VoiceToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView textView;
    public VoiceToggleListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        activity.voiceEnabled = !activity.voiceEnabled;
        activity.setButtonState(textView, activity.voiceEnabled);
    }
}
