/*
 * Adapts one stored reference to several callback interfaces. In apply, kind 2 groups cursor rows
 * into a map of metadata sets keyed by event id, and kind 3 fails a task and returns an empty
 * stream. Any other kind makes apply return the stored campaign unchanged. invoke and
 * onDefaultDisplayChanged pass the stored reference on to static helpers.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.view.Display;

import com.applovin.exoplayer2.m.m_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import sources.EmptyStream;

/** The value of {@code kind} selects which callback body {@link #apply} runs. */
public final class l0_2 implements com.applovin.exoplayer2.l.p_2.a_2, m_2.b_2.a_2, persistence.EventStore.Operation, reactive.Mapper {
    /**
     * Fixed at construction; only 2 and 3 have their own branch in apply.
     */
    public final int kind;
    public final Object d;

    public l0_2(Object o, int kind) {
        this.kind = kind;
        d = o;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 2:
                {
                    Map map = (Map) d;
                    Cursor cursor = (Cursor) o;
                    // Reads from the cursor's current position until it is exhausted; column 0 is
                    // the event id and columns 1 and 2 form one metadata entry.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set set = (Set) map.get(eventId);
                        // The first row for an id creates its set, and later rows with the same id
                        // add to that set.
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(eventId, set);
                        }
                        set.add(new persistence.EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            case 3:
                {
                    TaskCompletionSource source = (TaskCompletionSource) d;
                    Throwable error = (Throwable) o;
                    // Throwables that are not Exceptions, such as Errors, are wrapped in a
                    // RuntimeException because setException accepts only Exception.
                    if (error instanceof Exception) {
                        source.setException((Exception) error);
                    } else {
                        source.setException(new RuntimeException(error));
                    }
                    // Returning the empty stream ends the chain with no value once the task has
                    // been failed.
                    return EmptyStream.INSTANCE;
                }
            default:
                {
                    content.CampaignContent campaign = (content.CampaignContent) d;
                    // The Boolean argument is ignored; the campaign is returned whatever its
                    // value.
                    Boolean flag = (Boolean) o;
                    return campaign;
                }
        }
    }

    @Override
    public final void invoke(Object o) {
        a_2.m((b_2.a_2) d, (b_2) o);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) d, display);
    }
}
