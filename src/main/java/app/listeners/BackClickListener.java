/*
 * Dismisses the activity's settings dialog for action 0 and calls onBackPressed on the host for
 * any other action value.
 */
package app.listeners;

import android.view.View;

import com.melvobex.counter.MainActivity;
import com.melvobex.counter.Theme;

import f.g_2;

public final class BackClickListener implements View.OnClickListener {
    public final int action;
    public final g_2 host;
    public BackClickListener(g_2 host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The host is cast according to action, so it must be a MainActivity for 0 and a Theme
        // otherwise, or the cast throws ClassCastException.
        switch (action) {
            case 0:
                ((MainActivity) host).settingsDialog.dismiss();
                break;
            default:
                ((Theme) host).onBackPressed();
                break;
        }
    }
}
