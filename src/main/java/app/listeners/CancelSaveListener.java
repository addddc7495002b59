/*
 * When the dialog is cancelled, copies the speed and pitch seek bars and the switch into the
 * activity's fields, so the values shown at cancel time are kept rather than dropped.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.widget.SwitchCompat;

import com.melvobex.counter.MainActivity;

public final class CancelSaveListener implements DialogInterface.OnCancelListener
{
    public final MainActivity activity;
    public final SwitchCompat toggle;
 
    public CancelSaveListener(final MainActivity activity, final SwitchCompat toggle)
    {
        this.activity = activity;
        this.toggle = toggle;
    }
 
    @Override
    public final void onCancel(final DialogInterface dialog)
    {
        activity.speed = activity.speedSeekBar.getProgress();
        activity.pitch = activity.pitchSeekBar.getProgress();
        activity.ttsEnabled = toggle.isChecked();
    }
}
