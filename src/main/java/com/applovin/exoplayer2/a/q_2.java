/*
 * Implements many stateless callbacks in one class, with kind choosing the body where a method has
 * more than one. The callbacks cover extractor factories, a cursor-to-count reader, a
 * list-to-stream mapper, a campaign filter, bundle readers and a component factory. Methods
 * without a switch behave the same for every kind. No other state is kept, so two instances with
 * equal kind behave identically.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.m.o;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.melvobex.counter.MainActivity;

import components.Factory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import lists.ListStream;

import sources.EmptyStream;

/** The value of {@code kind} selects which callback body runs where several share one method. */
public final class q_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, com.applovin.exoplayer2.l.h_2, l_2,
        persistence.EventStore.Operation, dispatch.Dispatcher.Listener, json.JsonParser.Reader, reactive.Mapper,
        callbacks.ResultListener, Factory {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both branches make the same call, so kind has no effect here.
        switch (kind) {
            case 4:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public void accept(Object o1) {
        ((com.applovin.exoplayer2.d.g_2.a_2) o1).b();
    }

    @Override
    public Object apply(Object o1) {
        switch (kind) {
            case 7:
                {
                    Cursor cursor = (Cursor) o1;
                    // An empty result set yields 0 rather than null, so the caller always gets a
                    // Long; only the first column of the first row is read.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                }
            case 10:
                {
                    List list = (List) o1;
                    // A null list fails at once with the message "source is null" instead of
                    // producing a stream.
                    if (list == null) {
                        throw new NullPointerException("source is null");
                    }
                    return new ListStream<>(list);
                }
            default:
                {
                    content.CampaignContent campaign = (content.CampaignContent) o1;
                    // The payload's details case becomes an ordinal, and only 0 through 3 count as
                    // displayable; any other value, such as 4, is logged and filtered out to an
                    // empty stream.
                    int kind = util.Switches.ordinal(campaign.getPayload().getDetailsCase());
                    streams.OptionalStream result;
                    if (kind != 0 && kind != 1 && kind != 2 && kind != 3) {
                        app.util.AppUtils.logHeadlessDebug("Filtering non-displayable message");
                        result = EmptyStream.INSTANCE;
                    } else {
                        result = streams.OptionalStream.of(campaign);
                    }
                    return result;
                }
        }
    }

    @Override
    public Object read(JsonReader reader) {
        // Parsing goes to the shared static parser, whatever the value of kind.
        return json.JsonParser.parse(reader);
    }

    @Override
    public void onResult(callbacks.Result result) {
        int flag = MainActivity.DEFAULT_FLAG;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (kind) {
            case 4:
                // kind equal to 4 picks this factory, and every other value the one below.
                return com.applovin.exoplayer2.e.f.d_2.e();
            default:
                return com.applovin.exoplayer2.e.j.a_2.d();
        }
    }

    @Override
    public Object create(components.Container container) {
        switch (kind) {
            // Kind 0 returns the inline executor instance, and every other kind builds its
            // component from the container.
            case 0:
                {
                    components.LazyValue<ScheduledExecutorService> scheduler = ExecutorsRegistrar.a;
                    return executors.InlineExecutor.INSTANCE;
                }
            default:
                return FirebaseMessagingRegistrar.a(container);
        }
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Kinds 1 and 2 each have their own bundle reader, and every other value uses o.b.
        switch (kind) {
            case 1:
                return az.c(bundle);
            case 2:
                return ba_2.a_2.b(bundle);
            default:
                return o.b(bundle);
        }
    }

    @Override
    public void invoke(Object o1, m_2 flags) {
        a_2.i0((b_2) o1, flags);
    }

    @Override
    public void onEvent(dispatch.DispatchEvent event) {}
}
