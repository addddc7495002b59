/*
 * Bundles two references for several callbacks. onEvent fans one event out to two listeners in
 * order. apply rebuilds an impression list without the removed ids and returns a step that writes
 * the result to storage. invoke passes its fields to a static helper. then uses kind to choose
 * between retrying a messaging request through a service binding and clearing a pending request
 * key.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;

import com.applovin.exoplayer2.g0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import completion.CallableStep;
import completion.PeekStep;

import java.util.HashSet;

import messaging.InlineRunner;
import messaging.RequestDeduplicator;
import messaging.ServiceRouter;

import platform.Versions;

/** The value of {@code kind} selects which body {@link #then} runs. */
public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, dispatch.Dispatcher.Listener, reactive.Mapper, Continuation {
    public final int kind;
    public final Object d;
    public final Object e;

    public s_2(Object o, int kind, Object o1) {
        this.kind = kind;
        d = o;
        e = o1;
    }

    @Override
    public final void onEvent(dispatch.DispatchEvent event) {
        dispatch.Dispatcher.Listener first = (dispatch.Dispatcher.Listener) d;
        dispatch.Dispatcher.Listener second = (dispatch.Dispatcher.Listener) e;
        // The first listener gets the event before the second; an exception thrown by the first
        // stops delivery to the second.
        first.onEvent(event);
        second.onEvent(event);
    }

    @Override
    public final Object apply(Object o) {
        inapp.ImpressionStore store = (inapp.ImpressionStore) d;
        HashSet removedIds = (HashSet) e;
        impressions.ImpressionList existing = (impressions.ImpressionList) o;
        app.util.AppUtils.logHeadlessDebug("Existing impressions: " + existing.toString());
        com.google.protobuf.w_2.a_2 builder = impressions.ImpressionList.newBuilder();
        // Impressions whose id is in the removed set are left out; for example, existing ids a, b
        // and c with b removed give a list of a and c.
        for (impressions.Impression impression : existing.getImpressions()) {
            if (!removedIds.contains(impression.getId())) {
                builder.k();
                impressions.ImpressionList.addImpression(impression, (impressions.ImpressionList) builder.d);
            }
        }
        com.google.protobuf.w_2 cleared = builder.i();
        app.util.AppUtils.logHeadlessDebug("New cleared impression list: " + cleared.toString());
        inapp.ProtoStorage storage = store.storage;
        // The write of the cleared list is wrapped as a step, and PeekStep surrounds it with a
        // default no-op handler and a completion handler built from the store and the cleared
        // list.
        CallableStep step = new CallableStep(new inapp.WriteCall(storage, cleared));
        h_2 onComplete = new h_2(store, 3, cleared);
        return new PeekStep(step, helpers.Defaults.NO_OP, onComplete);
    }

    @Override
    public final void invoke(Object o) {
        a_2.E((b_2.a_2) d, (String) e, (b_2) o);
    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 3:
                {
                    Context context = (Context) d;
                    Intent intent = (Intent) e;
                    // getResult is read only on the modern branch, because of the short-circuit,
                    // and throws there if the task failed. Any other value, or an older platform,
                    // returns the incoming task.
                    // A result of 402 is passed on to ServiceRouter where the platform check allows it.
                    return Versions.isModern() && ((Integer) task.getResult()).intValue() == 402
                            ? ServiceRouter.bind(context, intent).continueWith(new InlineRunner(0), new g0_2(7)) : task;
                }
            default:
                {
                    RequestDeduplicator deduplicator = (RequestDeduplicator) d;
                    String key = (String) e;
                    // The key is removed while holding the deduplicator's monitor, and the task is
                    // returned unchanged whether it succeeded or failed.
                    synchronized (deduplicator) {
                        deduplicator.pending.remove(key);
                        return task;
                    }
                }
        }
    }
}
