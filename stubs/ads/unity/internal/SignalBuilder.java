// Stand-in for the SDK signal builder built by ServiceComponent.
package ads.unity.internal;

public class SignalBuilder {
}
