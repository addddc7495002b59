// Stand-in for the Play Billing client (obfuscated f2.d_2, BillingClientImpl): connection state, capability flags and
// the runner D through which every request reaches the bound store (com.android.vending.billing.IBillingStore).
package f2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.IBillingStore;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class d_2 {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int c;
    public final String d = "7.0.0";
    public final Handler e = new Handler(Looper.getMainLooper());
    public final g0_2 f;
    public final Context g;
    /** The bound store, set by c0_2 once connected. */
    public volatile IBillingStore h;

    /** The bound store; a request that finds none fails as disconnected. */
    public IBillingStore store() {
        IBillingStore store = h;
        if (store == null) throw new IllegalStateException("Service disconnected.");
        return store;
    }
    public c0_2 i;
    /** j subscriptions, l extra buy params (API 6), m API 9, n offer tokens, o API 15, p multi-item, q ProductDetails. */
    public volatile boolean j, l, m, n, o, p, q;
    /** r pending purchases enabled, s alternative billing (never enabled here). */
    public boolean r, s;

    public d_2(boolean enablePendingPurchases, Context context, n_2 listener) {
        g = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        f = new g0_2(g, listener);
        r = enablePendingPurchases;
    }

    public boolean z() {
        return c == 2 && h != null && i != null;
    }

    /** Where answers are delivered: the calling thread's looper, else the main one. */
    public Handler A() {
        return Looper.myLooper() == null ? e : new Handler(Looper.myLooper());
    }

    /** Reports a purchase-flow outcome to the purchases listener. */
    public void B(g_2 result) {
        n_2 listener = ((f0_2) f.b).a;
        e.post(() -> listener.e(result, null));
    }

    /** The error of a request that could not run. */
    public g_2 C() {
        return c == 0 || c == 3 ? d0_2.h : d0_2.f;
    }

    /**
     * Runs task on a worker thread; null when it cannot be scheduled. The stand-in store answers in-process, so the
     * caller waits for the task up to timeoutMs; one still running then is cancelled and onTimeout is posted.
     */
    public Future D(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (c == 3) return null;
        Future future;
        try {
            future = EXECUTOR.submit(task);
        } catch (RejectedExecutionException ex) {
            t5.i_2.g("BillingClient", "Async task throws exception!", ex);
            return null;
        }
        try {
            future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException ex) {
            future.cancel(true);
            t5.i_2.f("BillingClient", "Async task is taking too long, cancel it!");
            if (onTimeout != null) handler.post(onTimeout);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException | CancellationException ex) {
            // Left in the future for the caller to read.
        }
        return future;
    }
}
