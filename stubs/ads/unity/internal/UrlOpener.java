// Stand-in for the SDK's url opener: its redirect policy and handler, and the step that takes the final url (no browser).
package ads.unity.internal;

import android.content.Context;
import android.os.Handler;

import listeners.Listener;

public class UrlOpener {
    public final RedirectPolicy redirectPolicy;
    public final Handler handler;
    public String openedUrl;

    public UrlOpener(RedirectPolicy redirectPolicy, Handler handler) {
        this.redirectPolicy = redirectPolicy;
        this.handler = handler;
    }

    // Continuation of RedirectResolver: records the url and reports it to the callback.
    public void open(Context context, String url, Listener callback) {
        this.openedUrl = url;
        if (callback != null) callback.onResult(url);
    }

    public static class RedirectPolicy {
        public boolean enabled;

        public RedirectPolicy(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
