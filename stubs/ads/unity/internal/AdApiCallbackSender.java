// Stand-in for the SDK callback sender handed to AdUnitManager.
package ads.unity.internal;

public class AdApiCallbackSender {
}
