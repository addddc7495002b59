// Stand-in for the Kotlin cast check before a call to a two-argument function (obfuscated pc.q_2).
package pc;

public final class q_2 {
    public static void a(Object function) {
        if (function != null && !(function instanceof oc.p_2)) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity 2");
        }
    }
}
