/*
 * Carries the state of one file download, namely source URL, file name, target file, retry limit,
 * attempt counter, byte progress, status and start time, plus hook methods that return placeholder
 * request and result objects or do nothing.
 */
package ads.unity.internal;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import errors.RequestError;
import network.NetworkResult;

public class DownloadTask<T> {
    public final int retryLimit;
    public final AtomicInteger attempts;
    public final File targetFile;

    public long bytesDone;
    public long bytesTotal;
    public final String url;


    public final String fileName;

    public int status;
    public long startTime;


    public DownloadTask(String url, String fileName, int retryLimit, File targetFile) {
        this.url = url;
        this.fileName = fileName;
        this.retryLimit = retryLimit;
        // attempts starts at 0 and is atomic, while the byte counters, status and start time are
        // plain fields that also begin at 0.
        this.attempts = new AtomicInteger();
        this.targetFile = targetFile;

        this.bytesDone = 0;
        this.bytesTotal = 0;
        this.startTime = 0;
        this.status = 0;
    }

    public NetworkRequest createRequest() {
        return new NetworkRequest(null, null, null);
    }

    public NetworkResult createResponse(NetworkResponse response) {
        return new NetworkResult(null, null);
    }

    public void onData(T result, NetworkResponse response) { }

    public void onProgress(String fileName, long bytesDelta) { }

    public void onError(RequestError error, NetworkResponse response) { }
}
