/*
 * run logs the dismissal of an in-app message and then notifies listeners. It fetches an id
 * asynchronously to record the dismiss type and logs a dismiss event right away. It then posts a
 * notification for every registered listener on the registry's executor. invoke passes its fields
 * to a static helper.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.Task;

import events.Reasons;


import inapp.DismissLogger;
import inapp.ListenerRegistry;

public final class p0_2 implements com.applovin.exoplayer2.l.p_2.a_2, reactive.Routine {
    public final Object c;
    public final Object d;

    public p0_2(Object o1, Object o2) {
        c = o1;
        d = o2;
    }

    @Override
    public final void invoke(Object o1) {
        a_2.j0((b_2.a_2) c, (com.applovin.exoplayer2.c.e_2) d, (b_2) o1);
    }

    @Override
    public final void run() {
        inapp.DisplayCallbacks displayCallbacks = (inapp.DisplayCallbacks) c;
        Reasons.DismissType dismissType = (Reasons.DismissType) d;
        inapp.MetricsLogger logger = displayCallbacks.metricsLogger;
        model.Message message = displayCallbacks.message;
        // Test messages are not logged.
        if (!message.metadata.isTest) {
            Task idTask = logger.idProvider.getId();
            DismissLogger dismissLogger = new DismissLogger(logger, message, dismissType);
            // The dismiss record is written only once the id task succeeds, and it runs on the
            // logger's executor.
            idTask.addOnSuccessListener(logger.executor, dismissLogger);
            logger.logEvent(message, "fiam_dismiss", false);
        }
        ListenerRegistry registry = logger.registry;
        // This loop sits outside the test check, so listeners are notified for test messages too;
        // each notification runs on the registry executor, not on this thread.
        for (ListenerRegistry.Registration registration : registry.registrations.values()) {
            registry.executor.execute(new com.applovin.exoplayer2.m.s_2(registration, 3, message));
        }
    }
}
