// Stand-in for the SDK network response handed to DownloadTask.
package ads.unity.internal;

public class NetworkResponse {
}
