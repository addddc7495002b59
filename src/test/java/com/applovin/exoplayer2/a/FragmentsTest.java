/*
 * Tests the small classes k0_2, l0_2, n_2, p0_2, q_2 and s_2. Each class is built with several
 * different argument sets, and each build does a different job. The tests make one instance per
 * job and check what it calls or returns. The jobs include forwarding player events to a listener,
 * database and event-store steps, task completions, cursor and JSON readers, component factories,
 * bundle decoders, and impression and request bookkeeping. EventStore, MetricsLogger and
 * TaskCompletionSource act as recorders whose fields the assertions read.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.WindowManager;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.j_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import content.CampaignContent;
import content.CampaignContent.DetailsCase;
import impressions.ImpressionList;
import inapp.ListenerRegistry;
import inapp.MetricsLogger;
import model.Message;
import persistence.EventStore;
import persistence.EventStore.Metadata;
import runtime.EventRecord;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    /**
     * Returns the last two characters of the first persisted record's payload. It reads the
     * payload as ISO-8859-1, so each byte maps to exactly one char.
     */
    private static String tail(EventStore store) {
        var s = new String(((EventRecord) store.persisted.get(0)[1]).payload, java.nio.charset.StandardCharsets.ISO_8859_1);
        return s.substring(s.length() - 2);
    }

    /**
     * Builds a metrics logger that stores through the given EventStore, with a fixed id and the
     * inline executor, so results can be checked as soon as a call returns.
     */
    private static MetricsLogger logger(EventStore store, ListenerRegistry registry) {
        return new MetricsLogger(new persistence.StoreCallback(store), new inapp.IdProvider("inst"),
                executors.InlineExecutor.INSTANCE, registry);
    }

    @Test
    public void invokeHandsEachEventToListener() {
        List<Object> heard = new ArrayList<>();
        // Records every argument in call order, so one list comparison proves each class passed
        // the right objects to the right callback.
        var l = new b_2() {
            public void onLoadEvent(a_2 t, j_2 j, com.applovin.exoplayer2.h.m_2 m) { heard.addAll(List.of(t, j, m)); }
            public void onPlayerReleased(a_2 t) { heard.add(t); }
            public void onPlaybackParametersChanged(a_2 t, ak p) { heard.addAll(List.of(t, p)); }
            public void onDecoderEnabled(a_2 t, e_2 c) { heard.addAll(List.of(t, c)); }
            public void onDecoderReleased(a_2 t, String n) { heard.addAll(List.of(t, n)); }
            public void onEvents(com.applovin.exoplayer2.l.m_2 f) { heard.add(f); }
        };
        var t = new b_2.a_2(5, 0);
        var load = new j_2(null, 9);
        var media = new com.applovin.exoplayer2.h.m_2(1, 2);
        var params = new ak(1.5f, 1f);
        var counters = new e_2();
        var flags = new com.applovin.exoplayer2.l.m_2(1);
        // Each instance forwards its captured arguments to one listener method; q_2's invoke takes
        // the flags as a second argument.
        new k0_2(t, load, media).invoke(l);
        new l0_2(t, 0).invoke(l);
        new n_2(t, params).invoke(l);
        new p0_2(t, counters).invoke(l);
        new s_2(t, 0, "dec").invoke(l);
        new q_2(0).invoke(l, flags);
        assertEquals(List.of(t, load, media, t, t, params, t, counters, t, "dec", flags), heard);
    }

    @Test
    public void k0StoreOperations() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, num_attempts INTEGER)");
        db.execSQL("INSERT INTO events VALUES (1, 3), (2, 15)");
        var store = new EventStore();
        // The update raises both counts by one, 3 to 4 and 15 to 16, and the selected rows are
        // copied into store.rows. Only one row remains in the table afterwards, so apply also
        // removes a row.
        new k0_2(store, "UPDATE events SET num_attempts = num_attempts + 1", "SELECT * FROM events ORDER BY _id").apply(db);
        assertArrayEquals(new Object[] {1L, 4L}, store.rows.get(0));
        assertArrayEquals(new Object[] {2L, 16L}, store.rows.get(1));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));
        db.close();

        var dest = new runtime.Destination("d");
        var event = new EventRecord("e", null);
        var scheduler = new scheduling.Scheduler(store, new scheduling.WorkScheduler());
        // execute persists the event for the destination and records 1 for that destination in the
        // work scheduler.
        new k0_2(scheduler, dest, event).execute();
        assertSame(event, store.persisted.get(0)[1]);
        assertEquals(Integer.valueOf(1), scheduler.workScheduler.scheduled.get(dest));

        var sender = new reports.ReportSender();
        var report = new crash.SessionReport("r");
        sender.pending.add(report);
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>(), bad = new TaskCompletionSource<>();
        // With no error, the report is sent and the task completes with it as its result.
        new k0_2(sender, ok, report).onScheduled(null);
        assertSame(report, ok.a.getResult());
        assertEquals(List.of(report), sender.sent);
        sender.pending.add(report);
        var error = new Exception("x");
        // With an error, the task fails with that same exception and one pending report remains.
        new k0_2(sender, bad, report).onScheduled(error);
        assertSame(error, bad.a.e);
        assertEquals(1, sender.pending.size());

        var sink = new EventStore();
        // onSuccess receives the id and logs the display failure for the message.
        new k0_2(logger(sink, null), new Message("c1", false), events.Reasons.Cause.IMAGE_DISPLAY_FAILED).onSuccess("inst");
        assertEquals(" \2", tail(sink)); // field 4 = IMAGE_DISPLAY_FAILED's code 2
    }

    @Test
    public void l0Kinds() {
        Map<Long, Set<Metadata>> map = new HashMap<>();
        var cursor = new MatrixCursor(new String[] {"id", "k", "v"});
        // Rows are grouped by id into sets of key/value metadata; id 1 appears twice and gets both
        // pairs.
        for (Object[] row : new Object[][] {{1, "a", "x"}, {2, "a", "z"}, {1, "b", "y"}}) cursor.addRow(row);
        // The cursor-reading build fills the map and returns null.
        assertNull(new l0_2(map, 2).apply(cursor));
        cursor.close();
        assertEquals(Set.of(new Metadata("a", "x"), new Metadata("b", "y")), map.get(1L));
        assertEquals(Set.of(new Metadata("a", "z")), map.get(2L));

        TaskCompletionSource<Object> a = new TaskCompletionSource<>(), b = new TaskCompletionSource<>();
        var ex = new Exception("e");
        var err = new Error("boom");
        // An Exception fails the task as is and yields the empty stream. An Error is wrapped, so
        // the task's exception has it as cause.
        assertSame(sources.EmptyStream.INSTANCE, new l0_2(a, 3).apply(ex));
        new l0_2(b, 3).apply(err);
        assertSame(ex, a.a.e);
        assertSame(err, b.a.e.getCause());

        var card = new CampaignContent(DetailsCase.CARD);
        // Given false, this build returns the content it was made with.
        assertSame(card, new l0_2(card, 0).apply(false));

        var helper = new com.applovin.exoplayer2.m.m_2();
        var display = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class).getDefaultDisplay();
        new l0_2(helper, 0).onDefaultDisplayChanged(display);
        // Vsync duration is one second in nanoseconds divided by the refresh rate: at 60 Hz, 1e9 /
        // 60 gives 16666666 after the long cast.
        assertEquals((long) (1_000_000_000d / display.getRefreshRate()), helper.vsyncDurationNs);
    }

    @Test
    public void n0AndP0Kinds() {
        var store = new EventStore();
        // The uploader records dropped counts per name under the INVALID_PAYLOD reason; b's count
        // of 5 is checked.
        new n_2(new upload.Uploader(store), Map.of("a", 3, "b", 5)).execute();
        assertEquals(Long.valueOf(5), store.dropped.get("b").get(health.DroppedEvent.Reason.INVALID_PAYLOD));

        var holder = new inapp.CacheHolder();
        var value = new inapp.CachedValue(1);
        // run stores the value in the holder's cache.
        new n_2(holder, value).run();
        assertSame(value, holder.cached.value);

        // A real message logs the dismissal; a test message only notifies listeners.
        var dismissed = new ArrayList<>();
        var registry = new ListenerRegistry(executors.InlineExecutor.INSTANCE);
        registry.registrations.put("k", new ListenerRegistry.Registration(dismissed::add));
        MetricsLogger logger = logger(store, registry);
        Message real = new Message("c1", false), test = new Message("c2", true);
        new p0_2(new inapp.DisplayCallbacks(logger, real), events.Reasons.DismissType.CLICK).run();
        new p0_2(new inapp.DisplayCallbacks(logger, test), events.Reasons.DismissType.CLICK).run();
        // One logged event and one persisted record show that the logger skipped the test message,
        // while the listener list shows both messages were delivered.
        assertEquals(List.of("fiam_dismiss:c1"), logger.loggedEvents);
        assertEquals(1, store.persisted.size());
        assertEquals("(\2", tail(store)); // field 5 = CLICK
        assertEquals(List.of(real, test), dismissed);
    }

    @Test
    public void q2Kinds() {
        Context app = RuntimeEnvironment.getApplication();
        // The int given at construction selects which object a puts first in its result.
        assertTrue(new q_2(4).a(null, null)[0] instanceof com.applovin.exoplayer2.e.f.d_2);
        assertTrue(new q_2(0).a(null, null)[0] instanceof com.applovin.exoplayer2.e.j.a_2);

        var drm = new com.applovin.exoplayer2.d.g_2.a_2();
        int[] keys = {0};
        drm.listeners.add(() -> keys[0]++);
        // accept notifies the listener registered on the object once.
        new q_2(0).accept(drm);
        assertEquals(1, keys[0]);

        MatrixCursor empty = new MatrixCursor(new String[] {"n"}), one = new MatrixCursor(new String[] {"n"});
        one.addRow(new Object[] {42});
        // The count reader returns 0 for a cursor with no rows and otherwise the first column of
        // the first row.
        assertEquals(0L, new q_2(7).apply(empty));
        assertEquals(42L, new q_2(7).apply(one));
        empty.close();
        one.close();
        List<String> list = List.of("x");
        assertSame(list, ((lists.ListStream<?>) new q_2(10).apply(list)).items);
        // The list build wraps the very list given and refuses null with a NullPointerException at
        // once.
        assertEquals("source is null", assertThrows(NullPointerException.class, () -> new q_2(10).apply(null)).getMessage());
        var card = new CampaignContent(DetailsCase.CARD);
        // Content with a details case becomes a one-value stream; DETAILS_NOT_SET maps to the
        // shared empty stream.
        assertSame(card, ((streams.OptionalStream) new q_2(0).apply(card)).value);
        assertSame(sources.EmptyStream.INSTANCE, new q_2(0).apply(new CampaignContent(DetailsCase.DETAILS_NOT_SET)));

        // A JSON array is read into a list, with whole numbers as Long and others as Double.
        assertEquals(List.of(1L, 2.5), new q_2(0).read(new android.util.JsonReader(new StringReader("[1,2.5]"))));

        // Build 0 ignores the container and returns the inline executor. Build 3 makes a messaging
        // object from the Context the container returns.
        assertSame(executors.InlineExecutor.INSTANCE, new q_2(0).create(null));
        var container = new components.Container() {
            public <T> T get(Class<T> type) { return type.cast(app); }
        };
        assertSame(app, ((FirebaseMessagingRegistrar.Messaging) new q_2(3).create(container)).context);

        // Keys "0", "1" and "2" are shared by three decoders: build 1 reads the boolean, build 2
        // the long and build 0 the int as height.
        var bundle = new Bundle();
        bundle.putBoolean("0", true);
        bundle.putInt("1", 640);
        bundle.putLong("2", 9L);
        assertTrue(((com.applovin.exoplayer2.az) new q_2(1).fromBundle(bundle)).rated);
        assertEquals(9L, ((com.applovin.exoplayer2.ba_2.a_2) new q_2(2).fromBundle(bundle)).positionInWindowUs);
        assertEquals(640, ((com.applovin.exoplayer2.m.o) new q_2(0).fromBundle(bundle)).height);
    }

    @Test
    public void s2Kinds() throws Exception {
        var order = new ArrayList<>();
        dispatch.Dispatcher.Listener first = e -> order.add("1"), second = e -> order.add("2" + e.type);
        // The composed listener calls first and then second with the same event.
        new s_2(first, 0, second).onEvent(new dispatch.DispatchEvent("t", null));
        assertEquals(List.of("1", "2t"), order);

        File file = File.createTempFile("imp", ".pb");
        var store = new inapp.ImpressionStore(new inapp.ProtoStorage(file));
        var existing = new ImpressionList();
        for (String id : List.of("i1", "i2", "i3")) ImpressionList.addImpression(new impressions.Impression(id, 7), existing);
        // apply only returns a deferred step that removes the listed ids; nothing reaches the file
        // until run.
        completion.Step step = (completion.Step) new s_2(store, 0, new HashSet<>(Set.of("i2"))).apply(existing);
        assertEquals(0, file.length());
        step.run();
        ImpressionList cleared = (ImpressionList) store.cache.value;
        // i2 is gone, the rest keep their order, and the file holds the cached list's bytes.
        assertEquals("[i1@7, i3@7]", cleared.toString());
        assertArrayEquals(cleared.toByteArray(), Files.readAllBytes(file.toPath()));

        var dedup = new messaging.RequestDeduplicator();
        dedup.pending.put("key", "task");
        var done = new TaskCompletionSource<>();
        done.trySetResult(200);
        // When the task completes, its key leaves pending and the same task is returned.
        assertSame(done.a, new s_2(dedup, 0, "key").then(done.a));
        assertTrue(dedup.pending.isEmpty());

        Context ctx = RuntimeEnvironment.getApplication();
        var intent = new Intent("x").setPackage(ctx.getPackageName());
        // A 200 result returns the same task. A 402 result returns a different task, which
        // completes with 403 only after the main looper runs.
        assertSame(done.a, new s_2(ctx, 3, intent).then(done.a));
        var refused = new TaskCompletionSource<>();
        refused.trySetResult(402);
        Task bound = (Task) new s_2(ctx, 3, intent).then(refused.a);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(403, bound.getResult());
    }
}
