// Stand-in for the SDK's application component: the shared services AdComponents wires in (set by whoever builds it).
package ads.unity.internal;

public class ApplicationComponent {
    public Object networkService, requestBodyBuilder, session, privacyApi, reachability, carrierBuilder, sdkConfig,
            timeSource, mediation, eventTracker, identity;

    public Object getNetworkService() { return networkService; }

    public Object getRequestBodyBuilder() { return requestBodyBuilder; }

    public Object getSession() { return session; }

    public Object getPrivacyApi() { return privacyApi; }

    public Object getReachability() { return reachability; }

    public Object getCarrierBuilder() { return carrierBuilder; }

    public Object getSdkConfig() { return sdkConfig; }

    public Object getTimeSource() { return timeSource; }

    public Object getMediation() { return mediation; }

    public Object getEventTracker() { return eventTracker; }

    public Object getIdentity() { return identity; }
}
