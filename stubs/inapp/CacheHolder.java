// Stand-in for an in-memory cache of one value; cached is empty until set.
package inapp;

public final class CacheHolder {
    public static final CachedValue EMPTY = new CachedValue(null);
    public streams.OptionalStream cached = sources.EmptyStream.INSTANCE;
}
