// Stand-in for Kotlin's EmptyCoroutineContext (obfuscated ic.g_2, instance c).
package ic;

public final class g_2 implements f_2 {
    public static final g_2 c = new g_2();

    private g_2() {}

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public Object fold(Object initial, oc.p_2 op) {
        return initial;
    }

    @Override
    public f_2 plus(f_2 other) {
        return other;
    }

    @Override
    public f_2 minusKey(Key<?> key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
