// Stand-in for Kotlin's combined coroutine context (not named by the app): two or more elements.
package ic;

import java.util.ArrayList;
import java.util.List;

public final class CombinedContext implements f_2 {
    @SuppressWarnings("unchecked")
    static final oc.p_2 COLLECT = (acc, e) -> {
        ((List<Element>) acc).add((Element) e);
        return acc;
    };

    public final List<Element> elements;

    private CombinedContext(List<Element> elements) {
        this.elements = elements;
    }

    static List<Element> elements(f_2 context) {
        List<Element> list = new ArrayList<>();
        context.fold(list, COLLECT);
        return list;
    }

    static f_2 of(List<Element> list) {
        if (list.isEmpty()) {
            return g_2.c;
        }
        return list.size() == 1 ? list.get(0) : new CombinedContext(new ArrayList<>(list));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends Element> E get(Key<E> key) {
        for (Element e : elements) {
            // Keys are matched by identity here; Kotlin's element lookup compares keys with ==,
            // which calls equals.
            if (e.getKey() == key) {
                return (E) e;
            }
        }
        return null;
    }

    @Override
    public Object fold(Object initial, oc.p_2 op) {
        Object acc = initial;
        for (Element e : elements) {
            acc = op.invoke(acc, e);
        }
        return acc;
    }

    @Override
    public f_2 minusKey(Key<?> key) {
        List<Element> list = new ArrayList<>(elements);
        return list.removeIf(e -> e.getKey() == key) ? of(list) : this;
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
