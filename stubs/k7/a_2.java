// Stand-in for Play Core's ReviewException (obfuscated k7.a_2): a review request's failure with its error code.
package k7;

public class a_2 extends Exception {
    /** Error code, e.g. -1 when the Play Store is missing. */
    public final int a;
    public final int b;

    public a_2(int errorCode, int b) {
        super("Review error " + errorCode);
        this.a = errorCode;
        this.b = b;
    }
}
