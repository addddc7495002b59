// Stand-in for the SDK session handed to AdUnitManager.
package ads.unity.internal;

public class Session {
}
