// Stand-in for the SDK's request base class that ThreeStepRequest extends; keeps what it is given.
package ads.unity.internal;

import callbacks.RequestCallback;

public class Request {
    public final String baseUrl;
    public final String path;
    public final String sessionId;
    public final String placementId;
    public final RequestCallback listener;
    public int requestType;

    public Request(String baseUrl, String path, String sessionId, String placementId, RequestCallback listener) {
        this.baseUrl = baseUrl;
        this.path = path;
        this.sessionId = sessionId;
        this.placementId = placementId;
        this.listener = listener;
    }
}
