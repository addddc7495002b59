// Stand-in for the SDK renderer binding built by AdComponents.
package ads.unity.internal;

public class RendererBinding {
    public final AdRenderer renderer;
    public final Object networkService;
    public final Object requestBodyBuilder;

    public RendererBinding(AdRenderer renderer, Object networkService, Object requestBodyBuilder) {
        this.renderer = renderer;
        this.networkService = networkService;
        this.requestBodyBuilder = requestBodyBuilder;
    }
}
