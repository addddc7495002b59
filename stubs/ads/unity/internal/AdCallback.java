// Stand-in for the SDK ad callback sender built by AdComponents.
package ads.unity.internal;

public class AdCallback {
    public final Object networkService;
    public final Object requestBodyBuilder;

    public AdCallback(Object networkService, Object requestBodyBuilder) {
        this.networkService = networkService;
        this.requestBodyBuilder = requestBodyBuilder;
    }
}
