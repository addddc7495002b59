// Stand-in for Play Core's ReviewInfo (obfuscated): what a successful review request hands back.
package p7;

public class b_2 {
    /** The package the review is for. */
    public final String a;

    public b_2(String packageName) {
        this.a = packageName;
    }
}
