// Stand-in for a reactive Maybe: a stream of at most one value (value is null when empty).
package streams;

public class OptionalStream {
    public final Object value;

    protected OptionalStream(Object value) {
        this.value = value;
    }

    public static OptionalStream of(Object value) {
        if (value == null) throw new NullPointerException("item is null");
        return new OptionalStream(value);
    }
}
