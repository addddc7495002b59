// Stand-in for the ad SDK's result listener handed along with a url or layout request.
package listeners;

public interface Listener {
    void onResult(Object result);
}
