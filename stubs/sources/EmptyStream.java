// Stand-in for the empty Maybe: completes with no value.
package sources;

public final class EmptyStream extends streams.OptionalStream {
    public static final EmptyStream INSTANCE = new EmptyStream();

    private EmptyStream() {
        super(null);
    }
}
