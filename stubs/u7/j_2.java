// Stand-in for the shaded immutable list of the billing query builders (obfuscated u7.j_2); t5's list serves both.
package u7;

public class j_2<E> extends t5.q_2<E> {
    public j_2(Object[] items) {
        super(items);
    }

    @Override
    public a_2<E> listIterator(int index) {
        return new a_2<>(this, index);
    }
}
