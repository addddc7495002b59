/*
 * Click handler for two buttons: kind 0 stores the seek bar values and speaks a fixed sample so
 * the user hears them, any other kind closes the engine dialog.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.melvobex.counter.MainActivity;

public final class ProgressConfirmListener implements View.OnClickListener
{
    public final int kind;
    public final KeyEvent.Callback owner;
 
    public ProgressConfirmListener(final KeyEvent.Callback owner, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }
 
    @Override
    public final void onClick(final View view)
    {
        // The cast happens before the switch, so every kind needs a MainActivity owner despite the
        // wider field type.
        final MainActivity activity = (MainActivity) owner;
        
        switch(kind)
        {
            case 0:
            {
                // Speak a sample with the chosen speed and pitch
                activity.speed = activity.speedSeekBar.getProgress();
                activity.pitch = activity.pitchSeekBar.getProgress();
                activity.speak("33");
                break;
            }
            default:
            {
                activity.ttsEngineDialog.dismiss();
                break;
            }
        }
    }
}
