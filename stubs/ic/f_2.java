// Stand-in for Kotlin's CoroutineContext (obfuscated ic.f_2): an immutable set of elements, one per key.
package ic;

import java.util.ArrayList;
import java.util.List;

public interface f_2 {
    <E extends Element> E get(Key<E> key);

    // Calls op.invoke(acc, element) for each element in order.
    Object fold(Object initial, oc.p_2 op);

    // Elements of other replace same-key ones here; the same context comes back when nothing changes.
    default f_2 plus(f_2 other) {
        if (other == g_2.c || other == this) {
            return this;
        }
        List<Element> list = new ArrayList<>();
        fold(list, CombinedContext.COLLECT);
        boolean changed = false;
        for (Element e : CombinedContext.elements(other)) {
            if (list.contains(e)) {
                continue;
            }
            list.removeIf(x -> x.getKey() == e.getKey());
            list.add(e);
            changed = true;
        }
        return changed ? CombinedContext.of(list) : this;
    }

    f_2 minusKey(Key<?> key);

    interface Key<E extends Element> {
    }

    interface Element extends f_2 {
        Key<?> getKey();

        @SuppressWarnings("unchecked")
        @Override
        default <E extends Element> E get(Key<E> key) {
            return getKey() == key ? (E) this : null;
        }

        @Override
        default Object fold(Object initial, oc.p_2 op) {
            return op.invoke(initial, this);
        }

        @Override
        default f_2 minusKey(Key<?> key) {
            return getKey() == key ? g_2.c : this;
        }
    }
}
