// Stand-in for the billing library's shaded immutable list (obfuscated t5.s_2): a read-only copy of its elements.
package t5;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Objects;

public abstract class s_2<E> extends AbstractList<E> {
    /** The shared empty list. */
    public static final q_2 d = new q_2(new Object[0]);

    /** Copies items into an immutable list; an immutable list is returned as it is. Nulls are refused. */
    @SuppressWarnings("unchecked")
    public static <E> s_2<E> q(Collection<? extends E> items) {
        if (items instanceof s_2) return (s_2<E>) items;
        Object[] copy = items.toArray();
        for (Object item : copy) Objects.requireNonNull(item, "null element");
        return copy.length == 0 ? d : new q_2<>(copy);
    }
}
