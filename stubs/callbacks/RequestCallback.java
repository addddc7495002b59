// Stand-in for the ad SDK's request callback that a Request carries.
package callbacks;

public interface RequestCallback {
}
