// Stand-in for the ad SDK's network result: a value or an error.
package network;

public class NetworkResult {
    public final Object value;
    public final errors.RequestError error;

    public NetworkResult(Object value, errors.RequestError error) {
        this.value = value;
        this.error = error;
    }
}
