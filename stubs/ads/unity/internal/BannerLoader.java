// Stand-in for the SDK banner loader; keeps what it is wired with.
package ads.unity.internal;

public class BannerLoader {
    public final android.content.Context context;
    public final NetworkClient networkClient;
    public final PrefsProvider prefsProvider;
    public final java.util.concurrent.atomic.AtomicReference<SdkConfig> config;
    public final android.content.SharedPreferences preferences;
    public final EventLog eventLog;
    public final SessionIdProvider sessionIdProvider;
    public final AssetLoader assetLoader;
    public final ClientStore clientStore;
    public final Object extra;

    public BannerLoader(android.content.Context context, NetworkClient networkClient, PrefsProvider prefsProvider, java.util.concurrent.atomic.AtomicReference<SdkConfig> config, android.content.SharedPreferences preferences, EventLog eventLog, SessionIdProvider sessionIdProvider, AssetLoader assetLoader, ClientStore clientStore, Object extra) {
        this.context = context;
        this.networkClient = networkClient;
        this.prefsProvider = prefsProvider;
        this.config = config;
        this.preferences = preferences;
        this.eventLog = eventLog;
        this.sessionIdProvider = sessionIdProvider;
        this.assetLoader = assetLoader;
        this.clientStore = clientStore;
        this.extra = extra;
    }
}
