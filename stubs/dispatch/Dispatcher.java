// Stand-in for an event dispatcher's listener type.
package dispatch;

public final class Dispatcher {
    public interface Listener {
        void onEvent(DispatchEvent event);
    }
}
