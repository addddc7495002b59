// Stand-in for the SDK file cache store; keeps its context.
package ads.unity.internal;

public class CacheStore {
    public final android.content.Context context;

    public CacheStore(android.content.Context context) {
        this.context = context;
    }
}
