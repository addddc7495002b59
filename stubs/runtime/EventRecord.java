// Stand-in for one transport event to persist: its name and encoded payload.
package runtime;

public final class EventRecord {
    public final String name;
    public final byte[] payload;

    public EventRecord(String name, byte[] payload) {
        this.name = name;
        this.payload = payload;
    }
}
