// Stand-in for Firebase's executors registrar: a is the shared scheduled executor, made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final components.LazyValue<ScheduledExecutorService> a = new components.LazyValue<>(() -> Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "firebase-scheduler");
        t.setDaemon(true);
        return t;
    }));
}
