/*
 * Closes a dialog on click: action 0 reaches it through the host activity's settingsDialog field,
 * and any other action treats the host itself as the AlertDialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melvobex.counter.MainActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;
    public DismissClickListener(Object host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The settings dialog uses action 0 with the activity as host, and the reset dialog passes
        // itself with action 1.
        switch (action) {
            case 0:
                ((MainActivity) host).settingsDialog.dismiss();
                break;
            default:
                ((AlertDialog) host).dismiss();
                break;
        }
    }
}
