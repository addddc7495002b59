/*
 * A Request whose requestType is set to 3 after the base constructor runs; the short constructor
 * passes an empty placementId and a null listener.
 */
package ads.unity.internal;

import callbacks.RequestCallback;

public final class ThreeStepRequest extends Request {

    public ThreeStepRequest(
            String baseUrl,
            String path,
            String sessionId,
            String placementId,
            RequestCallback listener
    ) {
        super(baseUrl, path, sessionId, placementId, listener);
        this.requestType = 3;
    }

    public ThreeStepRequest(
            String baseUrl,
            String path,
            String sessionId
    ) {
        this(baseUrl, path, sessionId, "", null);
    }
}
