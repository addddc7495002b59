// Stand-in for Firebase's typed Lazy provider; the once-only work is lazy.LazyValue's, get() is getValue() typed.
package components;

public class LazyValue<T> extends lazy.LazyValue {
    public LazyValue(oc.a_2 initializer) {
        super(initializer);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) getValue();
    }
}
