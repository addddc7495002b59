// Stand-in for the SDK session-id provider built by ServiceComponent.
package ads.unity.internal;

public class SessionIdProvider {
}
