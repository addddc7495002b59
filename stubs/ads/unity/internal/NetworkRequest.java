// Stand-in for the SDK network request that DownloadTask.createRequest builds.
package ads.unity.internal;

public class NetworkRequest {
    public final String method;
    public final String url;
    public final String body;

    public NetworkRequest(String method, String url, String body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }
}
