// Stand-in for a result handed to a ResultListener: a code and an optional value.
package callbacks;

public final class Result {
    public final int code;
    public final Object value;

    public Result(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
