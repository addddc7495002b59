// Stand-in for the SDK ad-unit renderer handed to AdUnitManager.
package ads.unity.internal;

public class AdUnitRenderer {
}
