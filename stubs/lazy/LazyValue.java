// Stand-in for the SDK's lazy value (also serves as gc.g_2): runs its initializer once, on first getValue().
package lazy;

public class LazyValue implements gc.g_2 {
    private oc.a_2 initializer;
    private Object value;
    private boolean done;

    public LazyValue(oc.a_2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!done) {
            value = initializer.invoke();
            done = true;
            initializer = null;
        }
        return value;
    }
}
