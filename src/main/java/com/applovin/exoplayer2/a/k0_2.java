/*
 * Holds three untyped references and casts them to the types the called callback needs. Called as
 * a database operation, it runs an update, reads a query's rows into a store callback and deletes
 * rows with many attempts. As a scheduler step, it persists an event and then schedules its
 * destination. As a report callback, it waits briefly for a background thread before completing a
 * task; as a success listener, it writes a metrics message. Each method reads only the fields set
 * in the constructor, so what c, d and e hold depends on which method the caller will use.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.b.g0_2;
import com.applovin.exoplayer2.h.j_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import events.CauseCode;
import events.Reasons;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import persistence.StoreCallback;

public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2, sync.Guard.Section, persistence.EventStore.Operation,
        transport.ScheduleCallback, OnSuccessListener {
    /**
     * The three fields are set once and reinterpreted by each callback, so the constructor
     * arguments must match the casts of the method that will be called, or a ClassCastException
     * follows.
     */
    public final Object c;
    public final Object d;
    public final Object e;

    public k0_2(Object o1, Object o2, Object o3) {
        c = o1;
        d = o2;
        e = o3;
    }

    @Override
    public final Object apply(Object o1) {
        persistence.EventStore store = (persistence.EventStore) c;
        String updateSql = (String) d;
        String querySql = (String) e;
        SQLiteDatabase database = (SQLiteDatabase) o1;
        // The update runs before the query, and the delete runs only after the query's rows have
        // been handed to the callback, so rows at 16 or more attempts are removed after that read.
        database.compileStatement(updateSql).execute();
        persistence.EventStore.readCursor(database.rawQuery(querySql, null), new StoreCallback(store));
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final Object execute() {
        scheduling.Scheduler scheduler = (scheduling.Scheduler) c;
        runtime.Destination destination = (runtime.Destination) d;
        runtime.EventRecord event = (runtime.EventRecord) e;
        // Persisting comes first, so by the time schedule is called for the destination the event
        // is already in the store.
        scheduler.store.persist(destination, event);
        scheduler.workScheduler.schedule(destination, 1);
        return null;
    }

    @Override
    public final void onScheduled(Exception error) {
        reports.ReportSender sender = (reports.ReportSender) c;
        TaskCompletionSource source = (TaskCompletionSource) d;
        crash.SessionReport report = (crash.SessionReport) e;
        // A scheduling error fails the task at once and skips the wait; trySetException does not
        // throw if the task is already complete.
        if (error != null) {
            source.trySetException(error);
            return;
        }
        CountDownLatch latch = new CountDownLatch(1);
        // The latch, with a count of one, goes to the new thread along with the sender; the wait
        // below ends when the count reaches zero or the time runs out.
        new Thread(new g0_2(sender, 4, latch)).start();
        // Waits up to two seconds for the latch without giving up on interruption; the interrupt flag is restored afterwards.
        boolean interrupted = false;
        try {
            long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
            long deadline = System.nanoTime() + remainingNanos;
            while (true) {
                try {
                    latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException interruption) {
                    // After an interruption the remaining time is recomputed from the fixed
                    // deadline, so an interrupt after 0.5 s leaves about 1.5 s instead of
                    // restarting the full two seconds.
                    remainingNanos = deadline - System.nanoTime();
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // The report becomes the result whether the latch opened or the wait timed out, because
        // await's return value is ignored.
        source.trySetResult(report);
    }

    @Override
    public final void invoke(Object o1) {
        a_2.J((b_2.a_2) c, (j_2) d, (com.applovin.exoplayer2.h.m_2) e, (b_2) o1);
    }

    @Override
    public final void onSuccess(Object o1) {
        inapp.MetricsLogger logger = (inapp.MetricsLogger) c;
        model.Message message = (model.Message) d;
        Reasons.Cause cause = (Reasons.Cause) e;
        String id = (String) o1;
        // The cause is looked up in the static table; a cause missing from it yields null, which
        // is then passed to setCause.
        CauseCode code = inapp.MetricsLogger.CAUSE_CODES.get(cause);
        com.google.protobuf.w_2.a_2 builder = logger.newEventBuilder(message, id);
        builder.k();
        events.MetricMessage.setCause((events.MetricMessage) builder.d, code);
        // The built message is serialized to bytes and handed to the sink.
        logger.sink.write(builder.i().toByteArray());
    }
}
