// Stand-in for kotlinx's default dispatcher (obfuscated kotlinx.coroutines.scheduling.c_2): a daemon thread pool.
package kotlinx.coroutines.scheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c_2 extends wc.t_2 {
    public final ExecutorService executor = Executors.newFixedThreadPool(Math.max(2, kotlinx.coroutines.internal.p_2.a), r -> {
        // Every worker here gets the same name, unlike kotlinx, which numbers its default workers.
        Thread t = new Thread(r, "DefaultDispatcher-worker");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void dispatch(ic.f_2 context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
