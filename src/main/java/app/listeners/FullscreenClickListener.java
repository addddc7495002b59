package app.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.melvobex.counter.MainActivity;

// Click listener that accepts different TextView as argument.
public final class FullscreenClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final TextView textView;
    public FullscreenClickListener(MainActivity activity, TextView textView, int action) {
        this.action = action;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The activity is finished and relaunched with its own intent so the screen is
                // rebuilt after the toggle.
                activity.fullscreen = !activity.fullscreen;
                activity.setButtonState(textView,activity.fullscreen);
                activity.finish();
                activity.startActivity(activity.getIntent());
                break;
            default:
                // Here textView must be a SwitchCompat. The seek bar and switch values are copied
                // into the activity before speechDialog is dismissed.
                CompoundButton button = (SwitchCompat) textView;
                activity.speed = activity.speedSeekBar.getProgress();
                activity.pitch = activity.pitchSeekBar.getProgress();
                activity.ttsEnabled = button.isChecked();

                activity.speechDialog.dismiss();
                break;
        }
    }
}
