// Stand-in for the SDK's ad component interface that AdComponents implements.
package ads.unity.internal;

public interface ComponentProvider {
    AdRenderer getRenderer();

    AdSession getSession();
}
