// Stand-in for the SDK configuration held in AdUnitManager's AtomicReference.
package ads.unity.internal;

public class SdkConfiguration {
}
