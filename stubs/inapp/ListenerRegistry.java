// Stand-in for in-app messaging's listener registry: registrations by key, notified on the registry's executor.
package inapp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ListenerRegistry {
    public interface Listener {
        void onDismissed(model.Message message);
    }

    public static final class Registration {
        public final Listener listener;

        public Registration(Listener listener) {
            this.listener = listener;
        }
    }

    public final Map<Object, Registration> registrations = new LinkedHashMap<>();
    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }
}
