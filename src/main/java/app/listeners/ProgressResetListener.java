/*
 * Click handler whose kind 0 puts the speed and pitch bars and fields back to 41 and 47, while any
 * other kind closes the engine dialog.
 */
package app.listeners;

import android.view.View;

import com.melvobex.counter.MainActivity;

public final class ProgressResetListener implements View.OnClickListener
{
    public final int kind;
    public final MainActivity activity;
 
    public ProgressResetListener(final MainActivity activity, final int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }
 
    @Override
    public final void onClick(final View view)
    {
        switch(kind)
        {
            case 0:
            {
                // Restore the default speech speed and pitch
                activity.speedSeekBar.setProgress(41);
                activity.pitchSeekBar.setProgress(47);
                // The fields are set directly as well, so they hold the reset values even before
                // anything reads the bars again.
                activity.speed = 41;
                activity.pitch = 47;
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
