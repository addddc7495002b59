package app.listeners;

import android.content.DialogInterface;

import com.melvobex.counter.MainActivity;

// Called when the "Settings" dialog is dismissed.
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public DialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Enable settings button again
        activity.settingsImage.setEnabled(true);
    }
}
