// Stand-in for the SDK component type that a Supplier hands out.
package ads.unity.internal;

public interface Component {
}
