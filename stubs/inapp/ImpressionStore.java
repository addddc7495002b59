// Stand-in for the impression store client: its proto storage and an in-memory cache of the impression list.
package inapp;

public final class ImpressionStore {
    public final ProtoStorage storage;
    public streams.OptionalStream cache = sources.EmptyStream.INSTANCE;

    public ImpressionStore(ProtoStorage storage) {
        this.storage = storage;
    }
}
