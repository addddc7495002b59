// Stand-in for the transport's send callback: null on success, else the error.
package transport;

public interface ScheduleCallback {
    void onScheduled(Exception error);
}
