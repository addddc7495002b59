// Stand-in for the crash reporter's shared background executor (daemon threads, started on first use).
package crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundWorkers {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "crash-worker");
        t.setDaemon(true);
        return t;
    });
}
