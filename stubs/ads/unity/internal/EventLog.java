// Stand-in for the SDK event log built by ServiceComponent.
package ads.unity.internal;

public class EventLog {
}
