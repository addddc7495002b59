// Stand-in for the SDK request builder; keeps what it is wired with.
package ads.unity.internal;

public class RequestBuilder {
    public final SessionManager sessionManager;
    public final CacheConfig cacheConfig;
    public final PrefsProvider prefsProvider;
    public final HttpClient httpClient;
    public final SignalBuilder signalBuilder;
    public final java.util.concurrent.ExecutorService backgroundExecutor;

    public RequestBuilder(SessionManager sessionManager, CacheConfig cacheConfig, PrefsProvider prefsProvider, HttpClient httpClient, SignalBuilder signalBuilder, java.util.concurrent.ExecutorService backgroundExecutor) {
        this.sessionManager = sessionManager;
        this.cacheConfig = cacheConfig;
        this.prefsProvider = prefsProvider;
        this.httpClient = httpClient;
        this.signalBuilder = signalBuilder;
        this.backgroundExecutor = backgroundExecutor;
    }
}
