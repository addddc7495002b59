// Stand-in for the SDK clock built by ServiceComponent.
package ads.unity.internal;

public class ClockProvider {
}
