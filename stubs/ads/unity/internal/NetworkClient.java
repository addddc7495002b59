// Stand-in for the SDK network client; keeps what it is wired with.
package ads.unity.internal;

public class NetworkClient {
    public final android.content.Context context;
    public final android.net.ConnectivityManager connectivity;
    public final CacheStore cacheStore;
    public final android.os.PowerManager deviceState;

    public NetworkClient(android.content.Context context, android.net.ConnectivityManager connectivity, CacheStore cacheStore, android.os.PowerManager deviceState) {
        this.context = context;
        this.connectivity = connectivity;
        this.cacheStore = cacheStore;
        this.deviceState = deviceState;
    }
}
