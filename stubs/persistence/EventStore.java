// Stand-in for the transport's event store: keeps persisted events, rows read back from its database, and dropped-event tallies.
package persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EventStore {

    /** Work done with a database, a cursor or another value, answering a result. */
    public interface Operation {
        Object apply(Object o);
    }

    /** One metadata key/value pair of an event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Metadata && Objects.equals(((Metadata) o).key, key) && Objects.equals(((Metadata) o).value, value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }

    /** Each entry: {destination, event}. */
    public final List<Object[]> persisted = new ArrayList<>();
    /** Rows handed back by a StoreCallback, each as its column values. */
    public final List<Object[]> rows = new ArrayList<>();
    public final Map<String, Map<health.DroppedEvent.Reason, Long>> dropped = new HashMap<>();

    public synchronized void persist(runtime.Destination destination, runtime.EventRecord event) {
        persisted.add(new Object[] {destination, event});
    }

    public synchronized void recordDropped(long count, health.DroppedEvent.Reason reason, String key) {
        dropped.computeIfAbsent(key, k -> new EnumMap<>(health.DroppedEvent.Reason.class)).merge(reason, count, Long::sum);
    }

    /** Runs the callback over the cursor and closes it. */
    public static Object readCursor(Cursor cursor, StoreCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
