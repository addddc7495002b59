// Stand-in for the ad SDK's request error (DownloadTask.onError's first argument).
package errors;

public class RequestError {
}
