// Stand-in for Kotlin's addSuppressed helper (obfuscated b0.l_2.n).
package b0;

public class l_2 {
    public static void n(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
