// Stand-in for kotlinx's thread-context swap (obfuscated kotlinx.coroutines.internal.q_2): b installs, a restores.
package kotlinx.coroutines.internal;

import ic.f_2;

public final class q_2 {
    // The coroutine context installed on this thread while a block runs undispatched.
    public static final ThreadLocal<f_2> current = new ThreadLocal<>();

    public static Object b(f_2 context, Object countOrElement) {
        Object previous = current.get();
        current.set(context);
        return previous;
    }

    public static void a(f_2 context, Object oldState) {
        current.set((f_2) oldState);
    }
}
