// Stand-in for the SDK ad-unit loader handed to AdUnitManager.
package ads.unity.internal;

public class AdUnitLoader {
}
