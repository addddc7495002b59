// Stand-in for the transport's work scheduler: remembers the latest attempt number asked for each destination.
package scheduling;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WorkScheduler {
    public final Map<runtime.Destination, Integer> scheduled = new LinkedHashMap<>();

    public synchronized void schedule(runtime.Destination destination, int attempt) {
        scheduled.put(destination, attempt);
    }
}
