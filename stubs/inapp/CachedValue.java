// Stand-in for a value held in an in-app messaging cache.
package inapp;

public final class CachedValue {
    public final Object value;

    public CachedValue(Object value) {
        this.value = value;
    }
}
