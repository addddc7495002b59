// Stand-in for the SDK device info built by AdComponents.
package ads.unity.internal;

public class DeviceInfo {
    public final android.content.Context context;
    public final android.util.DisplayMetrics displayMetrics;
    public final Object identity;
    public final Object sdkConfig;

    public DeviceInfo(android.content.Context context, android.util.DisplayMetrics displayMetrics, Object identity, Object sdkConfig) {
        this.context = context;
        this.displayMetrics = displayMetrics;
        this.identity = identity;
        this.sdkConfig = sdkConfig;
    }
}
