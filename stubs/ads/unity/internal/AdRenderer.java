// Stand-in for the SDK ad renderer; ServiceComponent and AdComponents each build it their own way, and it keeps what it is wired with.
package ads.unity.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class AdRenderer {
    public Context context;
    public Handler uiHandler;
    public SharedPreferences preferences;
    public Object session, privacyApi, reachability, carrierBuilder, sdkConfig, timeSource, mediation, eventTracker, identity;
    public AdCallback adCallback;
    public Banner banner;
    public AndroidView androidView;

    public ExecutorService backgroundExecutor;
    public HttpClient httpClient;
    public SessionManager sessionManager;
    public PrefsProvider prefsProvider;
    public AtomicReference<SdkConfig> config;
    public EventLog eventLog;

    public AdRenderer(Context context, Handler uiHandler, SharedPreferences preferences, Object session, Object privacyApi,
                      Object reachability, Object carrierBuilder, Object sdkConfig, Object timeSource, Object mediation,
                      AdCallback adCallback, Banner banner, Object eventTracker, AndroidView androidView, Object identity) {
        this.context = context;
        this.uiHandler = uiHandler;
        this.preferences = preferences;
        this.session = session;
        this.privacyApi = privacyApi;
        this.reachability = reachability;
        this.carrierBuilder = carrierBuilder;
        this.sdkConfig = sdkConfig;
        this.timeSource = timeSource;
        this.mediation = mediation;
        this.adCallback = adCallback;
        this.banner = banner;
        this.eventTracker = eventTracker;
        this.androidView = androidView;
        this.identity = identity;
    }

    public AdRenderer(ExecutorService backgroundExecutor, HttpClient httpClient, SessionManager sessionManager,
                      PrefsProvider prefsProvider, AtomicReference<SdkConfig> config, EventLog eventLog) {
        this.backgroundExecutor = backgroundExecutor;
        this.httpClient = httpClient;
        this.sessionManager = sessionManager;
        this.prefsProvider = prefsProvider;
        this.config = config;
        this.eventLog = eventLog;
    }
}
