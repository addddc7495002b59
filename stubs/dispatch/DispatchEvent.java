// Stand-in for an event handed to dispatcher listeners: its type and payload.
package dispatch;

public final class DispatchEvent {
    public final String type;
    public final Object payload;

    public DispatchEvent(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
