// Stand-in for Play services' TaskCompletionSource; s7.l_2 is the same class under its obfuscated name.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    /** The task this source completes. */
    public final s7.p_2<T> a = new s7.p_2<>();

    public boolean trySetResult(T result) {
        return a.complete(result, null);
    }

    public boolean trySetException(Exception e) {
        return a.complete(null, e);
    }

    /** Throws when the task is already complete. */
    public void setException(Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }
}
