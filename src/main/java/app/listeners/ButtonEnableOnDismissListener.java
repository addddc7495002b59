/*
 * Turns the activity's resetImage back on when the dialog it is attached to closes, whether by
 * dismiss, cancel or a button.
 */
package app.listeners;

import android.content.DialogInterface;

import com.melvobex.counter.MainActivity;

public final class ButtonEnableOnDismissListener implements DialogInterface.OnDismissListener
{
    public final MainActivity activity;
 
    public ButtonEnableOnDismissListener(final MainActivity activity)
    {
        this.activity = activity;
    }
 
    @Override
    public final void onDismiss(final DialogInterface dialog)
    {
        activity.resetImage.setEnabled(true);
    }
}
