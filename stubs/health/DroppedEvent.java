// Stand-in for the client health metrics' dropped-event record; Reason says why events were dropped.
package health;

public final class DroppedEvent {
    public enum Reason { UNKNOWN, TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES, INVALID_PAYLOD, SERVER_ERROR }
}
