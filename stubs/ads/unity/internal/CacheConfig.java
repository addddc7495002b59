// Stand-in for the SDK cache limits; keeps the values it is given.
package ads.unity.internal;

public class CacheConfig {
    public final long maxBytes;
    public final int maxUnits;
    public final int maxUnitsCellular;
    public final long timeWindow;
    public final long timeWindowCellular;
    public final long ttl;
    public final PrefsProvider prefsProvider;

    public CacheConfig(long maxBytes, int maxUnits, int maxUnitsCellular, long timeWindow, long timeWindowCellular, long ttl, PrefsProvider prefsProvider) {
        this.maxBytes = maxBytes;
        this.maxUnits = maxUnits;
        this.maxUnitsCellular = maxUnitsCellular;
        this.timeWindow = timeWindow;
        this.timeWindowCellular = timeWindowCellular;
        this.ttl = ttl;
        this.prefsProvider = prefsProvider;
    }
}
