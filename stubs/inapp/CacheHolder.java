// Stand-in for an in-memory cache of one value; cached is empty until set.
package inapp;

public final class CacheHolder {
    public streams.OptionalStream cached = sources.EmptyStream.INSTANCE;
}
