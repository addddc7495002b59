// Stand-in for the SDK's executor component: the background and scheduled executors.
package ads.unity.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorComponent {
    public final ExecutorService backgroundExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public ExecutorComponent(ExecutorService backgroundExecutor, ScheduledExecutorService scheduledExecutor) {
        this.backgroundExecutor = backgroundExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }

    public ExecutorService getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }
}
