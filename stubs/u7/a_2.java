// Stand-in for the shaded read-only list iterator (obfuscated u7.a_2) that u7.j_2 hands out.
package u7;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class a_2<E> implements ListIterator<E> {
    public final List<E> a;
    public int b;

    public a_2(List<E> list, int index) {
        if (index < 0 || index > list.size()) throw new IndexOutOfBoundsException("index: " + index);
        a = list;
        b = index;
    }

    public boolean hasNext() { return b < a.size(); }

    public E next() {
        if (!hasNext()) throw new NoSuchElementException();
        return a.get(b++);
    }

    public boolean hasPrevious() { return b > 0; }

    public E previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return a.get(--b);
    }

    public int nextIndex() { return b; }

    public int previousIndex() { return b - 1; }

    public void remove() { throw new UnsupportedOperationException(); }

    public void set(E e) { throw new UnsupportedOperationException(); }

    public void add(E e) { throw new UnsupportedOperationException(); }
}
