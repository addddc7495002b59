// Stand-in for the billing library's shaded array-backed immutable list (obfuscated t5.q_2), the form t5.s_2 builds.
package t5;

public class q_2<E> extends s_2<E> {
    public final Object[] a;

    public q_2(Object[] items) {
        a = items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) a[index];
    }

    @Override
    public int size() {
        return a.length;
    }
}
