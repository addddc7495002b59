// Stand-in for Play services' task implementation (obfuscated s7.p_2): completes once, then hands itself
// to the listeners queued in b.
package s7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class p_2<T> extends Task<T> {
    public final Object a = new Object();
    public final m_2 b = new m_2();
    public boolean c;
    /** The result of a successful task. */
    public Object d;
    /** The failure, or null. */
    public Exception e;

    /** Completes the task unless it already is; queued listeners then run. */
    public boolean complete(Object result, Exception error) {
        synchronized (a) {
            if (c) return false;
            c = true;
            d = result;
            e = error;
        }
        b.b(this);
        return true;
    }

    /** Runs the queued listeners if the task is complete (for listeners added afterwards). */
    public void e() {
        synchronized (a) {
            if (!c) return;
        }
        b.b(this);
    }

    @Override
    public boolean isSuccessful() {
        synchronized (a) {
            return c && e == null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getResult() {
        synchronized (a) {
            if (!c) throw new IllegalStateException("Task is not yet complete");
            if (e != null) throw new RuntimeException(e);
            return (T) d;
        }
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        b.a(new g_2(executor, task -> {
            if (task.isSuccessful()) listener.onSuccess(task.getResult());
        }));
        e();
        return this;
    }

    @Override
    public Task continueWith(Executor executor, Continuation continuation) {
        TaskCompletionSource<Object> next = new TaskCompletionSource<>();
        b.a(new g_2(executor, task -> {
            try {
                next.trySetResult(continuation.then(task));
            } catch (Exception ex) {
                next.trySetException(ex);
            }
        }));
        e();
        return next.a;
    }
}
