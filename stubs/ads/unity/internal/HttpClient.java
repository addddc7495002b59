// Stand-in for the SDK HTTP client; keeps what it is wired with.
package ads.unity.internal;

public class HttpClient {
    public final android.content.Context context;
    public final java.util.concurrent.atomic.AtomicReference<SdkConfig> config;

    public HttpClient(android.content.Context context, java.util.concurrent.atomic.AtomicReference<SdkConfig> config) {
        this.context = context;
        this.config = config;
    }
}
