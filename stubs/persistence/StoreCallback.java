// Stand-in for the store's callback: takes queried rows into the store, and writes encoded events into it as a sink.
package persistence;

import android.database.Cursor;

public final class StoreCallback implements EventStore.Operation {
    public static final runtime.Destination DESTINATION = new runtime.Destination("metrics");
    public final EventStore store;

    public StoreCallback(EventStore store) {
        this.store = store;
    }

    /** Copies every row of the cursor (a Cursor) into the store; answers the row count. */
    @Override
    public Object apply(Object o) {
        Cursor cursor = (Cursor) o;
        int n = 0;
        while (cursor.moveToNext()) {
            Object[] row = new Object[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER: row[i] = cursor.getLong(i); break;
                    case Cursor.FIELD_TYPE_FLOAT: row[i] = cursor.getDouble(i); break;
                    case Cursor.FIELD_TYPE_BLOB: row[i] = cursor.getBlob(i); break;
                    case Cursor.FIELD_TYPE_NULL: row[i] = null; break;
                    default: row[i] = cursor.getString(i);
                }
            }
            synchronized (store) {
                store.rows.add(row);
            }
            n++;
        }
        return n;
    }

    public void write(byte[] bytes) {
        store.persist(DESTINATION, new runtime.EventRecord("metric", bytes));
    }
}
