// Stand-in for the SDK ad session built by AdComponents; keeps what it is wired with.
package ads.unity.internal;

public class AdSession {
    public final android.content.Context context;
    public final java.util.concurrent.ExecutorService backgroundExecutor;
    public final AdRenderer renderer;
    public final DeviceInfo deviceInfo;

    public AdSession(android.content.Context context, java.util.concurrent.ExecutorService backgroundExecutor, AdRenderer renderer, DeviceInfo deviceInfo) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.renderer = renderer;
        this.deviceInfo = deviceInfo;
    }
}
