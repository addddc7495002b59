// Stand-in for the SDK banner service built by AdComponents.
package ads.unity.internal;

public class Banner {
    public final Object networkService;
    public final Object requestBodyBuilder;

    public Banner(Object networkService, Object requestBodyBuilder) {
        this.networkService = networkService;
        this.requestBodyBuilder = requestBodyBuilder;
    }
}
