// Stand-in for the transport's uploader; its store tallies dropped events.
package upload;

public final class Uploader {
    public final persistence.EventStore store;

    public Uploader(persistence.EventStore store) {
        this.store = store;
    }
}
