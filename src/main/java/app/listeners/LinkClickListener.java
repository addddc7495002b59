/*
 * Routes clicks by action: 0 and 1 open store pages through MainActivity.openUrl, and any other
 * value dismisses the host as an AlertDialog, which is how the reset dialog's background view
 * closes it.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melvobex.counter.MainActivity;

// Click listener to open website links.
public final class LinkClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;
    public LinkClickListener(Object host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((MainActivity) host).openUrl("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                break;
            case 1:
                // Open website in browser
                MainActivity target = (MainActivity) host;
                // The app's own package name is appended, so the page opened is this app's
                // listing.
                String url = "https://play.google.com/store/apps/details?id=" + target.self.getPackageName();
                target.openUrl(url);
                break;
            default:
                ((AlertDialog) host).dismiss();
                break;
        }
    }
}
