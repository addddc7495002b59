// Stand-in for the SDK ad loader; keeps what it is wired with.
package ads.unity.internal;

public class AdLoader {
    public final AdRenderer adRenderer;
    public final HttpClient httpClient;
    public final SessionManager sessionManager;
    public final BannerLoader bannerLoader;
    public final java.util.concurrent.atomic.AtomicReference<SdkConfig> config;

    public AdLoader(AdRenderer adRenderer, HttpClient httpClient, SessionManager sessionManager, BannerLoader bannerLoader, java.util.concurrent.atomic.AtomicReference<SdkConfig> config) {
        this.adRenderer = adRenderer;
        this.httpClient = httpClient;
        this.sessionManager = sessionManager;
        this.bannerLoader = bannerLoader;
        this.config = config;
    }
}
