// Stand-in for a reactive stream that emits each item of a list in order.
package lists;

import java.util.List;

public final class ListStream<T> {
    public final List<T> items;

    public ListStream(List<T> items) {
        this.items = items;
    }
}
