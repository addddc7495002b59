// Stand-in for the messaging request deduplicator: pending tasks by request key (guarded by the instance).
package messaging;

import java.util.HashMap;
import java.util.Map;

public final class RequestDeduplicator {
    public final Map<String, Object> pending = new HashMap<>();
}
