/*
 * Wires the SDK's core services from the Android, executor and privacy components. Each service
 * field wraps a Producer through b_2.f, and each CoreServices getter unwraps it with getValue and
 * a cast. Producers keep references to this object and to the components, and fetch their
 * dependencies through the same getters when invoked; for example getAdLoader leads through
 * getAdRenderer and getHttpClient to getConfig and the stored config preference. Three values,
 * cacheStore, clockProvider and signalBuilder, have no getter and are read by producers straight
 * from their fields.
 */
package ads.unity.internal;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import functions.Producer;
import lazy.LazyValue;
import runtime.Checks;
import runtime.FunctionBase;

public final class ServiceComponent implements CoreServices {

    /**
     * Wrapped first in the constructor even though its producer depends on fields wrapped later.
     */
    public final LazyValue adLoader;

    /**
     * Built from fixed literals plus the prefs provider; see CacheConfigInit.
     */
    public final LazyValue cacheConfig;

    /**
     * Read only by NetworkClientInit through the field, since CoreServices has no getter for it.
     */
    public final LazyValue cacheStore;

    public final LazyValue clientStore;

    /**
     * Wraps an AtomicReference of SdkConfig; HttpClient, BannerLoader, AdLoader and AdRenderer
     * each receive what getConfig returns.
     */
    public final LazyValue configRef;

    public final LazyValue eventLog;

    public final LazyValue requestBuilder;

    public final LazyValue bannerLoader;

    public final LazyValue sessionIdProvider;

    public final LazyValue sessionManager;

    public final LazyValue prefsProvider;

    public final LazyValue assetLoader;

    public final LazyValue networkClient;

    public final LazyValue httpClient;

    public final LazyValue adRenderer;

    /**
     * Used only by RequestBuilderInit, through the field.
     */
    public final LazyValue signalBuilder;

    /**
     * Used only by SessionManagerInit, through the field.
     */
    public final LazyValue clockProvider;

    public ServiceComponent(AndroidComponent androidComponent, ExecutorComponent executorComponent, PrivacyComponent privacyComponent) {
        // All three components go through Checks.checkParameter with their names before any
        // producer captures them.
        Checks.checkParameter(androidComponent, "androidComponent");
        Checks.checkParameter(executorComponent, "executorComponent");
        Checks.checkParameter(privacyComponent, "privacyComponent");
        // AdLoaderInit is created before adRenderer, bannerLoader and the other fields it uses are
        // assigned; it stores only this and reads them inside invoke, so no getValue may run in
        // this constructor until every field below is set.
        this.adLoader = com.google.ads.mediation.unity.b_2.f(new AdLoaderInit(this));
        // The client store is delegated to the privacy component rather than constructed here.
        this.clientStore = com.google.ads.mediation.unity.b_2.f(new ConfigSourceInit(privacyComponent));
        this.bannerLoader = com.google.ads.mediation.unity.b_2.f(new BannerLoaderInit(androidComponent, this, privacyComponent));
        this.sessionManager = com.google.ads.mediation.unity.b_2.f(new SessionManagerInit(executorComponent, this, androidComponent));
        // Stateless producers are shared INSTANCE singletons; each invoke still constructs a new
        // object.
        this.eventLog = com.google.ads.mediation.unity.b_2.f(EventLogInit.INSTANCE);
        this.assetLoader = com.google.ads.mediation.unity.b_2.f(new AssetLoaderInit(androidComponent));
        this.prefsProvider = com.google.ads.mediation.unity.b_2.f(new PrefsProviderInit(androidComponent));
        this.networkClient = com.google.ads.mediation.unity.b_2.f(new NetworkClientInit(androidComponent, this));
        this.httpClient = com.google.ads.mediation.unity.b_2.f(new HttpClientInit(androidComponent, this));
        this.configRef = com.google.ads.mediation.unity.b_2.f(new ConfigRefInit(androidComponent));
        this.clockProvider = com.google.ads.mediation.unity.b_2.f(ClockInit.INSTANCE);
        this.adRenderer = com.google.ads.mediation.unity.b_2.f(new AdRendererInit(executorComponent, this));
        this.sessionIdProvider = com.google.ads.mediation.unity.b_2.f(SessionIdInit.INSTANCE);
        this.signalBuilder = com.google.ads.mediation.unity.b_2.f(SignalBuilderInit.INSTANCE);
        this.requestBuilder = com.google.ads.mediation.unity.b_2.f(new RequestBuilderInit(this, executorComponent));
        this.cacheConfig = com.google.ads.mediation.unity.b_2.f(new CacheConfigInit(this));
        // After this last assignment every field is set, and any getter may be called.
        this.cacheStore = com.google.ads.mediation.unity.b_2.f(new CacheStoreInit(androidComponent));
    }

    @Override
    public ClientStore getClientStore() {
        // Every getter casts the result of getValue, so a producer that returns another type fails
        // at this cast, not when its field is wrapped.
        return (ClientStore) this.clientStore.getValue();
    }

    @Override
    public HttpClient getHttpClient() {
        return (HttpClient) this.httpClient.getValue();
    }

    @Override
    public AdLoader getAdLoader() {
        return (AdLoader) this.adLoader.getValue();
    }

    @Override
    public CacheConfig getCacheConfig() {
        return (CacheConfig) this.cacheConfig.getValue();
    }

    @Override
    public BannerLoader getBannerLoader() {
        return (BannerLoader) this.bannerLoader.getValue();
    }

    @Override
    public SessionManager getSessionManager() {
        return (SessionManager) this.sessionManager.getValue();
    }

    @Override
    public AtomicReference<SdkConfig> getConfig() {
        // Raw cast with no check of the element type; it matches because ConfigRefInit builds an
        // AtomicReference of SdkConfig.
        return (AtomicReference) this.configRef.getValue();
    }

    @Override
    public RequestBuilder getRequestBuilder() {
        return (RequestBuilder) this.requestBuilder.getValue();
    }

    @Override
    public PrefsProvider getPrefsProvider() {
        return (PrefsProvider) this.prefsProvider.getValue();
    }

    @Override
    public AssetLoader getAssetLoader() {
        return (AssetLoader) this.assetLoader.getValue();
    }

    @Override
    public NetworkClient getNetworkClient() {
        return (NetworkClient) this.networkClient.getValue();
    }

    @Override
    public EventLog getEventLog() {
        return (EventLog) this.eventLog.getValue();
    }

    @Override
    public SessionIdProvider getSessionIdProvider() {
        return (SessionIdProvider) this.sessionIdProvider.getValue();
    }

    @Override
    public AdRenderer getAdRenderer() {
        return (AdRenderer) this.adRenderer.getValue();
    }

    //region Lazy

    private static final class CacheConfigInit extends FunctionBase implements Producer {
        private final ServiceComponent serviceComponent;

        public CacheConfigInit(ServiceComponent serviceComponent) {
            // 0 matches invoke taking no arguments, and every producer below passes the same.
            super(0);
            this.serviceComponent = serviceComponent;
        }

        @Override
        public Object invoke() {
            // Arguments are positional, so their meaning follows CacheConfig's constructor order;
            // 52428800 is 50 × 1024 × 1024, and 7 * 86400 evaluates to 604800.
            return new CacheConfig(52428800L, 10, 10, 18000L, 18000L, 7 * 86400L, this.serviceComponent.getPrefsProvider());
        }
    }

    private static final class CacheStoreInit extends FunctionBase implements Producer {
        private final AndroidComponent androidComponent;

        public CacheStoreInit(AndroidComponent androidComponent) {
            super(0);
            this.androidComponent = androidComponent;
        }

        @Override
        public Object invoke() {
            // Only the Android context is needed for the cache store.
            return new CacheStore(this.androidComponent.getContext());
        }
    }

    private static final class ClockInit extends FunctionBase implements Producer {
        public static final ClockInit INSTANCE = new ClockInit();

        public ClockInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ClockProvider();
        }
    }

    private static final class NetworkClientInit extends FunctionBase implements Producer {
        private final AndroidComponent androidComponent;

        private final ServiceComponent serviceComponent;

        public NetworkClientInit(AndroidComponent androidComponent, ServiceComponent serviceComponent) {
            super(0);
            this.androidComponent = androidComponent;
            this.serviceComponent = serviceComponent;
        }

        @Override
        public Object invoke() {
            // Context, connectivity and device state come from the Android component, and the
            // cache store from this component's field.
            return new NetworkClient(this.androidComponent.getContext(), this.androidComponent.getConnectivity(), (CacheStore)
                this.serviceComponent.cacheStore.getValue(), this.androidComponent.getDeviceState());
        }
    }

    private static final class HttpClientInit extends FunctionBase implements Producer {
        private final AndroidComponent androidComponent;

        private final ServiceComponent serviceComponent;

        public HttpClientInit(AndroidComponent androidComponent, ServiceComponent serviceComponent) {
            super(0);
            this.androidComponent = androidComponent;
            this.serviceComponent = serviceComponent;
        }

        @Override
        public Object invoke() {
            // It receives the AtomicReference rather than an SdkConfig, so it reads whatever
            // config the reference holds when it looks.
            return new HttpClient(this.androidComponent.getContext(), this.serviceComponent.getConfig());
        }
    }

    /**
     * Restores the SDK config from the "config" preference key.
     */
    private static final class ConfigRefInit extends FunctionBase implements Producer {
        private final AndroidComponent androidComponent;

        public ConfigRefInit(AndroidComponent androidComponent) {
            super(0);
            this.androidComponent = androidComponent;
        }

        @Override
        public Object invoke() {
            JSONObject configJson;
            try {
                // A missing key yields the "{}" default, which parses to an empty object.
                String storedConfig = this.androidComponent.getSharedPreferences().getString("config", "{}");
                // Guards against a null string before parsing.
                configJson = new JSONObject(storedConfig != null ? storedConfig : "{}");
            } catch (Exception e) {
                // Malformed JSON, or a failure reading preferences, is printed and replaced by an
                // empty object, so a config is always produced.
                e.printStackTrace();
                configJson = new JSONObject();
            }
            // Wrapping in AtomicReference lets the config be replaced later while every holder of
            // this reference sees the new value.
            return new AtomicReference<>(new SdkConfig(configJson));
        }
    }

    private static final class PrefsProviderInit extends FunctionBase implements Producer {
        private final AndroidComponent androidComponent;

        public PrefsProviderInit(AndroidComponent androidComponent) {
            super(0);
            this.androidComponent = androidComponent;
        }

        @Override
        public Object invoke() {
            return new PrefsProvider(this.androidComponent.getContext());
        }
    }

    private static final class AssetLoaderInit extends FunctionBase implements Producer {
        private final AndroidComponent androidComponent;

        public AssetLoaderInit(AndroidComponent androidComponent) {
            super(0);
            this.androidComponent = androidComponent;
        }

        @Override
        public Object invoke() {
            // The asset loader is built from shared preferences rather than the context.
            return new AssetLoader(this.androidComponent.getSharedPreferences());
        }
    }

    private static final class EventLogInit extends FunctionBase implements Producer {
        public static final EventLogInit INSTANCE = new EventLogInit();

        public EventLogInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new EventLog();
        }
    }

    private static final class BannerLoaderInit extends FunctionBase implements Producer {
        private final AndroidComponent androidComponent;

        private final PrivacyComponent privacyComponent;

        private final ServiceComponent serviceComponent;

        public BannerLoaderInit(AndroidComponent androidComponent, ServiceComponent serviceComponent, PrivacyComponent privacyComponent) {
            super(0);
            this.androidComponent = androidComponent;
            this.serviceComponent = serviceComponent;
            this.privacyComponent = privacyComponent;
        }

        @Override
        public Object invoke() {
            // The client store here comes straight from privacyComponent.getClientStore(), the
            // same call ConfigSourceInit makes for getClientStore; the other services come through
            // this component's getters.
            return new BannerLoader(this.androidComponent.getContext(), this.serviceComponent.getNetworkClient(),
                    this.serviceComponent.getPrefsProvider(), this.serviceComponent.getConfig(),
                    this.androidComponent.getSharedPreferences(), this.serviceComponent.getEventLog(),
                    this.serviceComponent.getSessionIdProvider(), this.serviceComponent.getAssetLoader(),
                    this.privacyComponent.getClientStore(), null);
        }
    }

    private static final class SessionManagerInit extends FunctionBase implements Producer {
        private final ExecutorComponent executorComponent;

        private final AndroidComponent androidComponent;

        private final ServiceComponent serviceComponent;

        public SessionManagerInit(ExecutorComponent executorComponent, ServiceComponent serviceComponent, AndroidComponent androidComponent) {
            super(0);

            this.executorComponent = executorComponent;
            this.serviceComponent = serviceComponent;
            this.androidComponent = androidComponent;
        }

        @Override
        public Object invoke() {
            // Combines both executors and the main handler with the clock, read from its field,
            // plus the prefs provider and event log, so building a session manager also reaches
            // each of those services.
            return new SessionManager(this.executorComponent.getBackgroundExecutor(), (ClockProvider)
                this.serviceComponent.clockProvider.getValue(), this.serviceComponent.getPrefsProvider(),
                    this.serviceComponent.getEventLog(), this.androidComponent.getMainHandler(),
                    this.executorComponent.getScheduledExecutor());
        }
    }

    private static final class SessionIdInit extends FunctionBase implements Producer {
        public static final SessionIdInit INSTANCE = new SessionIdInit();

        public SessionIdInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new SessionIdProvider();
        }
    }

    private static final class AdLoaderInit extends FunctionBase implements Producer {
        private final ServiceComponent serviceComponent;

        public AdLoaderInit(ServiceComponent serviceComponent) {
            super(0);
            this.serviceComponent = serviceComponent;
        }

        @Override
        public Object invoke() {
            // The deepest chain in this class: getAdRenderer alone pulls in the HTTP client,
            // session manager, prefs, config and event log, and the banner loader, read from its
            // field, adds the network client, cache store, assets, session ids and client store.
            return new AdLoader(
                this.serviceComponent.getAdRenderer(), this.serviceComponent.getHttpClient(),
                this.serviceComponent.getSessionManager(), (BannerLoader)
                this.serviceComponent.bannerLoader.getValue(),
                this.serviceComponent.getConfig());
        }
    }

    private static final class AdRendererInit extends FunctionBase implements Producer {
        private final ExecutorComponent executorComponent;

        private final ServiceComponent serviceComponent;

        public AdRendererInit(ExecutorComponent executorComponent, ServiceComponent serviceComponent) {
            super(0);
            this.executorComponent = executorComponent;
            this.serviceComponent = serviceComponent;

        }

        @Override
        public Object invoke() {
            // The renderer shares the HTTP client, session manager and config getters with
            // AdLoader.
            return new AdRenderer(this.executorComponent.getBackgroundExecutor(), this.serviceComponent.getHttpClient(),
                        this.serviceComponent.getSessionManager(),
                        this.serviceComponent.getPrefsProvider(), this.serviceComponent.getConfig(),
                        this.serviceComponent.getEventLog());
        }
    }

    private static final class ConfigSourceInit extends FunctionBase implements Producer {
        private final PrivacyComponent privacyComponent;

        public ConfigSourceInit(PrivacyComponent privacyComponent) {
            super(0);
            this.privacyComponent = privacyComponent;
        }

        @Override
        public Object invoke() {
            // Builds nothing itself: getClientStore yields whatever the privacy component returns
            // when this runs.
            return this.privacyComponent.getClientStore();
        }
    }

    private static final class SignalBuilderInit extends FunctionBase implements Producer {
        public static final SignalBuilderInit INSTANCE = new SignalBuilderInit();

        public SignalBuilderInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new SignalBuilder();
        }
    }

    private static final class RequestBuilderInit extends FunctionBase implements Producer {

        private final ServiceComponent serviceComponent;

        private final ExecutorComponent executorComponent;

        public RequestBuilderInit(ServiceComponent serviceComponent, ExecutorComponent executorComponent) {
            super(0);
            this.serviceComponent = serviceComponent;
            this.executorComponent = executorComponent;
        }

        @Override
        public Object invoke() {
            // Request building draws on the session manager, cache config, prefs provider and HTTP
            // client, the signal builder read from its field, and the background executor.
            return new RequestBuilder(this.serviceComponent.getSessionManager(),
                    this.serviceComponent.getCacheConfig(), this.serviceComponent.getPrefsProvider(),
                    this.serviceComponent.getHttpClient(), (SignalBuilder)
                this.serviceComponent.signalBuilder.getValue(),
                    this.executorComponent.getBackgroundExecutor());
        }
    }

    //endregion

}
