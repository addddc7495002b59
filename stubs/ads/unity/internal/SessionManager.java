// Stand-in for the SDK session manager; keeps what it is wired with.
package ads.unity.internal;

public class SessionManager {
    public final java.util.concurrent.ExecutorService backgroundExecutor;
    public final ClockProvider clockProvider;
    public final PrefsProvider prefsProvider;
    public final EventLog eventLog;
    public final android.os.Handler mainHandler;
    public final java.util.concurrent.ScheduledExecutorService scheduledExecutor;

    public SessionManager(java.util.concurrent.ExecutorService backgroundExecutor, ClockProvider clockProvider, PrefsProvider prefsProvider, EventLog eventLog, android.os.Handler mainHandler, java.util.concurrent.ScheduledExecutorService scheduledExecutor) {
        this.backgroundExecutor = backgroundExecutor;
        this.clockProvider = clockProvider;
        this.prefsProvider = prefsProvider;
        this.eventLog = eventLog;
        this.mainHandler = mainHandler;
        this.scheduledExecutor = scheduledExecutor;
    }
}
