// Stand-in for the SDK's core-services interface that ServiceComponent implements.
package ads.unity.internal;

import java.util.concurrent.atomic.AtomicReference;

public interface CoreServices {
    ClientStore getClientStore();

    HttpClient getHttpClient();

    AdLoader getAdLoader();

    CacheConfig getCacheConfig();

    BannerLoader getBannerLoader();

    SessionManager getSessionManager();

    AtomicReference<SdkConfig> getConfig();

    RequestBuilder getRequestBuilder();

    PrefsProvider getPrefsProvider();

    AssetLoader getAssetLoader();

    NetworkClient getNetworkClient();

    EventLog getEventLog();

    SessionIdProvider getSessionIdProvider();

    AdRenderer getAdRenderer();
}
