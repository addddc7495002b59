// Stand-in for the Kotlin lazy factory (obfuscated b_2.f, i.e. lazy { }): a synchronized LazyValue.
package com.google.ads.mediation.unity;

public class b_2 {
    public static lazy.LazyValue f(oc.a_2 initializer) {
        return new lazy.LazyValue(initializer);
    }

    // Resumes a continuation (an intercepted one dispatches); the cancellation callback is unused here.
    public static void g(ic.d_2 continuation, Object result, Object onCancellation) {
        continuation.resumeWith(result);
    }
}
