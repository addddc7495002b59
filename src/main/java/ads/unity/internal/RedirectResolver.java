/*
 * Runnable that settles which URL to open, optionally replacing it with the target of one HTTPS
 * redirect, then posts a g0_2 task carrying the context, callback and chosen url to the host's
 * handler.
 */
package ads.unity.internal;

import android.content.Context;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import listeners.Listener;
import runtime.Checks;

public final class RedirectResolver implements Runnable {
    public final UrlOpener host;
    public final String url;
    public final Context context;
    public final Listener callback;

    public RedirectResolver(UrlOpener host, String url, Context context, Listener callback) {
        this.host = host;
        this.url = url;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        UrlOpener host = this.host;
        try {
            String str = this.url;
            // With the policy off, the url is posted unchanged.
            if (host.redirectPolicy.isEnabled()) {
                // Reads a single redirect target without following it; keeps the original url on failure.
                HttpsURLConnection httpsURLConnection = null;
                try {
                    // A URL that does not give an HTTPS connection fails this cast and lands in
                    // the inner catch, so the original url is kept.
                    httpsURLConnection = (HttpsURLConnection) new URL(str).openConnection();
                    httpsURLConnection.setSSLSocketFactory(SslSocketFactoryProvider.get());
                    httpsURLConnection.setInstanceFollowRedirects(false);
                    httpsURLConnection.setConnectTimeout(10000);
                    httpsURLConnection.setReadTimeout(10000);
                    // Reading a header sends the request, with connect and read each capped at
                    // 10000 ms; since redirects are not followed, a redirect's Location is
                    // returned here, and a response without one leaves str as it was.
                    String location = httpsURLConnection.getHeaderField("Location");
                    if (location != null) {
                        str = location;
                    }
                } catch (Exception ignored) {
                } finally {
                    if (httpsURLConnection != null) {
                        httpsURLConnection.disconnect();
                    }
                }
            }
            host.handler.post(new com.applovin.exoplayer2.h.g0_2(this, context, callback, str, 3));
        } catch (Exception e) {
            // A failure outside the lookup, such as while posting, is passed as a message to
            // Checks.checkParameter instead of propagating.
            Checks.checkParameter("open followTask: " + e, "msg");
        }
    }
}
