// Stand-in for the SDK ad-unit manager that AdUnitHandlerView extends; keeps what it is given.
package ads.unity.internal;

public class AdUnitManager {
    public final AdUnitLoader adUnitLoader;
    public final AdUnitRenderer adUnitRenderer;
    public final java.util.concurrent.atomic.AtomicReference<SdkConfiguration> sdkConfig;
    public final java.util.concurrent.ScheduledExecutorService backgroundExecutorService;
    public final AdApiCallbackSender adApiCallbackSender;
    public final Session session;
    public final TrimHelper base64Wrapper;

    public AdUnitManager(AdUnitLoader adUnitLoader, AdUnitRenderer adUnitRenderer, java.util.concurrent.atomic.AtomicReference<SdkConfiguration> sdkConfig, java.util.concurrent.ScheduledExecutorService backgroundExecutorService, AdApiCallbackSender adApiCallbackSender, Session session, TrimHelper base64Wrapper) {
        this.adUnitLoader = adUnitLoader;
        this.adUnitRenderer = adUnitRenderer;
        this.sdkConfig = sdkConfig;
        this.backgroundExecutorService = backgroundExecutorService;
        this.adApiCallbackSender = adApiCallbackSender;
        this.session = session;
        this.base64Wrapper = base64Wrapper;
    }
}
