// Stand-in for Kotlin's NoWhenBranchMatchedException (obfuscated gc.d_2).
package gc;

public class d_2 extends RuntimeException {
    public d_2() {}
}
