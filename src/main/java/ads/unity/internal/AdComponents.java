/*
 * Wires the Unity ad internals together from three injected components: each field wraps one
 * initializer whose invoke builds a single collaborator from Android, executor and application
 * services or from other fields. The session's initializer uses the renderer and device info, and
 * the renderer's uses the callback, banner and Android view, so values are pulled through getValue
 * along that chain. getRenderer and getSession expose the two top-level objects, cast to their
 * concrete types.
 */
package ads.unity.internal;

public final class AdComponents implements ComponentProvider {
    public final gc.g_2 rendererLazy;
    public final gc.g_2 sessionLazy;

    public final gc.g_2 adCallbackLazy;
    public final gc.g_2 bannerLazy;
    public final gc.g_2 androidViewLazy;
    public final gc.g_2 deviceLazy;

    public AdComponents(AndroidComponent androidComponent, ExecutorComponent executorComponent, ApplicationComponent applicationComponent) {
        pc.h_2.e(androidComponent, "androidComponent");
        pc.h_2.e(executorComponent, "executorComponent");
        pc.h_2.e(applicationComponent, "applicationComponent");

        // Zero-argument initializer handed to the lazy factory
        abstract class Initializer extends pc.i_2 implements oc.a_2 {
            Initializer() {
                super(0);
            }
        }

        // This initializer reads deviceLazy and, through getRenderer, rendererLazy, both assigned
        // further down this constructor; it relies on invoke not running until after they are set,
        // or it would read null fields.
        this.sessionLazy = com.google.ads.mediation.unity.b_2.f(new Initializer() {
            @Override
            public final Object invoke() {
                return new AdSession(androidComponent.getContext(), executorComponent.getBackgroundExecutor(), AdComponents.this.getRenderer(), (DeviceInfo) AdComponents.this.deviceLazy.getValue());
            }
        });

        com.google.ads.mediation.unity.b_2.f(new Initializer() {
            @Override
            public final Object invoke() {
                return new RendererBinding(AdComponents.this.getRenderer(), applicationComponent.getNetworkService(), applicationComponent.getRequestBodyBuilder());
            }
        });

        this.rendererLazy = com.google.ads.mediation.unity.b_2.f(new Initializer() {
            @Override
            public final Object invoke() {
                // Of the fifteen arguments, three come from this class's own fields
                // (adCallbackLazy, bannerLazy, androidViewLazy), all assigned after this one, so
                // the same ordering rule as for the session applies here.
                return new AdRenderer(
                    androidComponent.getContext(),
                    androidComponent.getUiHandler(),
                    androidComponent.getPreferences(),
                    applicationComponent.getSession(),
                    applicationComponent.getPrivacyApi(),
                    applicationComponent.getReachability(),
                    applicationComponent.getCarrierBuilder(),
                    applicationComponent.getSdkConfig(),
                    applicationComponent.getTimeSource(),
                    applicationComponent.getMediation(),
                    (AdCallback) AdComponents.this.adCallbackLazy.getValue(),
                    (Banner) AdComponents.this.bannerLazy.getValue(),
                    applicationComponent.getEventTracker(),
                    (AndroidView) AdComponents.this.androidViewLazy.getValue(),
                    applicationComponent.getIdentity()
                );
            }
        });

        this.adCallbackLazy = com.google.ads.mediation.unity.b_2.f(new Initializer() {
            @Override
            public final Object invoke() {
                // AdCallback and Banner below take the same two application services as arguments,
                // the network service and the request body builder.
                return new AdCallback(applicationComponent.getNetworkService(), applicationComponent.getRequestBodyBuilder());
            }
        });

        this.bannerLazy = com.google.ads.mediation.unity.b_2.f(new Initializer() {
            @Override
            public final Object invoke() {
                return new Banner(applicationComponent.getNetworkService(), applicationComponent.getRequestBodyBuilder());
            }
        });

        this.androidViewLazy = com.google.ads.mediation.unity.b_2.f(new Initializer() {
            @Override
            public final Object invoke() {
                return new AndroidView(androidComponent.getContext(), androidComponent.getPreferences());
            }
        });

        this.deviceLazy = com.google.ads.mediation.unity.b_2.f(new Initializer() {
            @Override
            public final Object invoke() {
                // In this class only the session initializer reads deviceLazy.
                return new DeviceInfo(
                        androidComponent.getContext(),
                        androidComponent.getDisplayMetrics(),
                        applicationComponent.getIdentity(),
                        applicationComponent.getSdkConfig()
                );
            }
        });
    }

    @Override
    public final AdRenderer getRenderer() {
        // The cast holds because the renderer initializer above returns an AdRenderer; getSession
        // relies on the same match for AdSession.
        return (AdRenderer) this.rendererLazy.getValue();
    }

    @Override
    public final AdSession getSession() {
        return (AdSession) this.sessionLazy.getValue();
    }
}
