/*
 * Pairs two references for three callbacks. execute records each entry of a count map as dropped
 * events with an invalid-payload reason. invoke passes both fields to a static helper, and run
 * stores a value in a holder's cache.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak;

import inapp.CacheHolder;
import inapp.CachedValue;

import java.util.Map;
import java.util.Set;

import upload.Uploader;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2, sync.Guard.Section, reactive.Routine {
    public final Object c;
    public final Object d;

    public n_2(Object o, Object o1) {
        c = o;
        d = o1;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) c;
        Map counts = (Map) d;
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // Counts are stored as Integer and widened to long before being recorded under their
            // map key; an empty map records nothing.
            long count = ((Integer) entry.getValue()).intValue();
            String key = (String) entry.getKey();
            uploader.store.recordDropped(count, health.DroppedEvent.Reason.INVALID_PAYLOD, key);
        }
        return null;
    }

    @Override
    public final void invoke(Object o) {
        a_2.g0((b_2.a_2) c, (ak) d, (b_2) o);
    }

    @Override
    public final void run() {
        CacheHolder holder = (CacheHolder) c;
        CachedValue value = (CachedValue) d;
        // Replaces any earlier cached value with a stream holding this one.
        holder.cached = streams.OptionalStream.of(value);
    }
}
