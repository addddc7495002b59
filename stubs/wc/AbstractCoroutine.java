// Stand-in for kotlinx AbstractCoroutine (not named by the app): a job that is also the continuation of its block.
package wc;

import ic.f_2;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class AbstractCoroutine implements ic.d_2, u0_2, w_2 {
    public final f_2 d;
    public final boolean active;
    // The final result once completed: the value, or a gc.Failure.
    public volatile Object state;
    public final CountDownLatch done = new CountDownLatch(1);

    protected AbstractCoroutine(f_2 parentContext, boolean active) {
        this.active = active;
        this.d = parentContext.plus(this);
    }

    @Override
    public f_2 getContext() {
        return d;
    }

    @Override
    public f_2 d() {
        return d;
    }

    @Override
    public boolean a() {
        return active && done.getCount() > 0;
    }

    @Override
    public CancellationException r() {
        if (done.getCount() > 0) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        Object s = state;
        if (s instanceof gc.Failure) {
            Throwable cause = ((gc.Failure) s).exception;
            if (cause instanceof CancellationException) {
                return (CancellationException) cause;
            }
            CancellationException e = new CancellationException("Job was cancelled");
            e.initCause(cause);
            return e;
        }
        return new CancellationException("Job has completed normally");
    }

    // Records the result once; false when already completed.
    public synchronized boolean complete(Object result) {
        if (done.getCount() == 0) {
            return false;
        }
        state = result;
        done.countDown();
        return true;
    }

    @Override
    public void resumeWith(Object result) {
        if (complete(result)) {
            afterCompletion(result);
        }
    }

    protected void afterCompletion(Object result) {}

    // Waits for completion and gives the raw result (value or gc.Failure).
    public Object await(long timeoutMillis) throws InterruptedException {
        if (!done.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
            throw new IllegalStateException("Coroutine did not complete in " + timeoutMillis + " ms");
        }
        return state;
    }

    // Gives a result's value, throwing the exception of a failure.
    public static Object valueOf(Object result) {
        if (result instanceof gc.Failure) {
            throw AbstractCoroutine.<RuntimeException>sneaky(((gc.Failure) result).exception);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
