// Stand-in for Play services' Task (public API name); s7.p_2 is the one implementation.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    /** The result; a failed task throws its exception wrapped, as the real one does. */
    public abstract T getResult();

    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract Task continueWith(Executor executor, Continuation continuation);
}
