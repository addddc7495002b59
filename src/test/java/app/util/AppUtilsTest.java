/*
 * Robolectric tests for a mix of static helpers in AppUtils: saturating arithmetic on longs and
 * atomic counters, bounded parsing of system properties, UTF-8 file reading, class and hash
 * helpers, logging gated by loggable levels, coroutine exception handling and launching, and
 * instant-app detection. Several tests change global state, such as an error hook, flag holders,
 * system properties or the thread's uncaught handler, and then put back a default in a finally
 * block or final line. INLINE and Cont let the coroutine helpers be driven from plain Java and
 * observed through a CompletableFuture.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.y80;
import com.google.android.gms.internal.measurement.da_2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * System property name used only by these tests; systemPropertyParsing clears it in finally.
     */
    static final String P = "app.util.test.prop";
    // Runs each resumption at once on the calling thread.
    static final wc.t_2 INLINE = new wc.t_2() {
        @Override public void dispatch(ic.f_2 c, Runnable r) { r.run(); }
    };

    /**
     * Continuation whose result lands in the future. resumeWith completes it, so isDone tells
     * whether a helper resumed the caller, and get waits for the value.
     */
    static class Cont extends CompletableFuture<Object> implements ic.d_2 {
        final ic.f_2 context;
        Cont(ic.f_2 context) { this.context = context; }
        @Override public ic.f_2 getContext() { return context; }
        @Override public void resumeWith(Object r) { complete(r); }
    }

    @Test
    public void numericAndAtomicHelpers() {
        // Adding one to Long.MAX_VALUE saturates instead of wrapping to a negative number.
        assertEquals(Long.MAX_VALUE, AppUtils.saturatedAdd(Long.MAX_VALUE, 1));
        AtomicLong n = new AtomicLong(5);
        // addCapped returns the value before the add, 5, and stores 5 + 3 = 8.
        assertEquals(5, AppUtils.addCapped(n, 3));
        assertEquals(8, n.get());
        List<Throwable> reported = new ArrayList<>();
        // A list is installed as the error hook so that reports can be read back; finally sets the
        // hook back to null.
        cc.a_2.a = reported::add;
        try {
            AppUtils.produced(n, 4);
            assertEquals(4, n.get());
            // Producing 6 when 4 remain gives -2. The counter is clamped to 0 and the negative
            // difference is reported through the hook rather than thrown.
            AppUtils.produced(n, 6);
            assertEquals(0, n.get());
            assertEquals("More produced than requested: -2", ((IllegalStateException) reported.get(0)).getMessage());
            // A counter at Long.MAX_VALUE stays there: addCapped returns it unchanged, produced
            // does not lower it, and no second report is made.
            n.set(Long.MAX_VALUE);
            assertEquals(Long.MAX_VALUE, AppUtils.addCapped(n, 1));
            AppUtils.produced(n, 5);
            assertEquals(Long.MAX_VALUE, n.get());
            assertEquals(1, reported.size());
        } finally {
            cc.a_2.a = null;
        }
    }

    /**
     * Sets the property to value and expects getSystemLong to reject it for the range min..max;
     * value doubles as the assertion message.
     */
    static void assertBad(String value, long min, long max) {
        System.setProperty(P, value);
        assertThrows(value, IllegalStateException.class, () -> AppUtils.getSystemLong(P, 0, min, max));
    }

    @Test
    public void systemPropertyParsing() {
        try {
            System.clearProperty(P);
            // With the property absent, both getters return their default.
            assertEquals(7, AppUtils.getSystemLong(P, 7, 0, 100));
            assertEquals(9, AppUtils.getSystemInt(P, 9, 0, 100, 0));
            System.setProperty(P, "42");
            assertEquals(42, AppUtils.getSystemLong(P, 0, 0, 100));
            System.setProperty(P, "-9223372036854775808");
            // The lowest long must parse and pass a range whose minimum is that same value.
            assertEquals(Long.MIN_VALUE, AppUtils.getSystemLong(P, 0, Long.MIN_VALUE, 0));
            // Rejected inputs: a non-digit inside the number, a lone minus sign, one more than
            // Long.MAX_VALUE, and a value just above max.
            assertBad("4x2", 0, 100);
            assertBad("-", -10, 10);
            assertBad("9223372036854775808", 0, Long.MAX_VALUE);
            assertBad("101", 0, 100);

            System.setProperty(P, "3");
            // Whether an out-of-range value is refused depends on the last argument. With 0, the
            // value 3 fails the 5..10 check. With 4, 3 is returned. With 8, 2000000000 is returned
            // despite the maximum of 10.
            assertThrows(IllegalStateException.class, () -> AppUtils.getSystemInt(P, 0, 5, 10, 0));
            assertEquals(3, AppUtils.getSystemInt(P, 0, 5, 10, 4));
            System.setProperty(P, "2000000000");
            assertEquals(2000000000, AppUtils.getSystemInt(P, 0, 5, 10, 8));
        } finally {
            System.clearProperty(P);
        }
    }

    @Test
    public void readTextReadsWholeUtf8File() throws Exception {
        // Multi-byte characters, including a surrogate pair, are repeated a thousand times: 16
        // UTF-8 bytes each, 16000 bytes in all. A reader that splits its input must not break a
        // character.
        String text = "h\u00e9llo \u20ac \ud83d\ude00\n".repeat(1000);
        File file = File.createTempFile("apputils", ".txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        assertEquals(text, AppUtils.readText(file, StandardCharsets.UTF_8));
    }

    @Test
    public void classHashEqualityAndInterfaceMethods() {
        // A primitive class maps to its boxed class; a reference class is returned as is.
        assertEquals(Integer.class, AppUtils.toJavaClass(new pc.b_2<>(int.class)));
        assertEquals(String.class, AppUtils.toJavaClass(new pc.b_2<>(String.class)));
        Set<Object> set = new HashSet<>(Arrays.asList("a", null, "bc"));
        // The null element adds nothing, so the hash equals the sum of the other elements' hashes.
        assertEquals("a".hashCode() + "bc".hashCode(), AppUtils.hashCodeOf(set));
        assertTrue(AppUtils.isEqual(null, null));
        assertTrue(AppUtils.isEqual("a", new String("a")));
        assertFalse(AppUtils.isEqual(null, "a"));
        // The capacity of b's result is held between 4096 and 1048576: 100 is raised to the lower
        // bound and 2000000 is cut to the upper.
        assertEquals(4096, AppUtils.INSTANCE.b(100).capacity);
        assertEquals(1048576, AppUtils.INSTANCE.b(2000000).capacity);
        // E reports the current flag value; resetting it afterwards leaves later tests on false.
        da_2.d.value = Boolean.TRUE;
        assertEquals(Boolean.TRUE, AppUtils.INSTANCE.E());
        da_2.d.value = Boolean.FALSE;
    }

    @Test
    public void logHelpers() {
        // Each log helper rejects a null message with NullPointerException.
        assertThrows(NullPointerException.class, () -> AppUtils.logDebug("t", null));
        assertThrows(NullPointerException.class, () -> AppUtils.logInfo("t", null));
        assertThrows(NullPointerException.class, () -> AppUtils.logWarn("t", null));
        assertThrows(NullPointerException.class, () -> AppUtils.logError("t", null));
        String tag = "FIAM.Headless";
        // With the tag loggable only from WARN, the debug and info calls are dropped and only w1
        // is kept. Lowering to DEBUG lets d2 and i2 through, giving the order w1, d2, i2.
        ShadowLog.setLoggable(tag, Log.WARN);
        AppUtils.logHeadlessDebug("d1");
        AppUtils.logHeadlessInfo("i1");
        AppUtils.logHeadlessWarn("w1");
        ShadowLog.setLoggable(tag, Log.DEBUG);
        AppUtils.logHeadlessDebug("d2");
        AppUtils.logHeadlessInfo("i2");
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) logged.add(item.msg);
        assertEquals(Arrays.asList("w1", "d2", "i2"), logged);
    }

    @Test
    public void handleCoroutineException() {
        Thread.UncaughtExceptionHandler old = Thread.currentThread().getUncaughtExceptionHandler();
        List<Throwable> uncaught = new ArrayList<>();
        // Throwables that escape to the thread are collected; the original handler comes back in
        // finally.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            RuntimeException boom = new RuntimeException("boom");
            List<Throwable> handled = new ArrayList<>();
            // A handler in the context receives the exception, and nothing reaches the thread.
            AppUtils.handleCoroutineException((wc.u_2) (c, e) -> handled.add(e), boom);
            assertEquals(List.of(boom), handled);

            // With ic.g_2.c as the context, the exception goes to the thread's uncaught handler.
            AppUtils.handleCoroutineException(ic.g_2.c, boom);
            assertSame(boom, uncaught.remove(0));

            // A handler that rethrows the same exception is not wrapped: the thread sees boom
            // itself.
            AppUtils.handleCoroutineException((wc.u_2) (c, e) -> { throw (RuntimeException) e; }, boom);
            assertSame(boom, uncaught.remove(0));

            IllegalStateException other = new IllegalStateException("handler");
            // A handler that throws a different exception yields a new throwable. Its cause is the
            // handler's exception, and it carries the original as suppressed.
            AppUtils.handleCoroutineException((wc.u_2) (c, e) -> { throw other; }, boom);
            Throwable combined = uncaught.remove(0);
            assertSame(other, combined.getCause());
            assertSame(boom, combined.getSuppressed()[0]);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(old);
        }
    }

    @Test
    public void startCoroutineRunsBlock() throws Exception {
        // No dispatcher in the scope: Dispatchers.Default runs the block.
        wc.f1 job = AppUtils.startCoroutine(() -> ic.g_2.c, (scope, cont) -> Thread.currentThread().getName());
        // The block's result, the running thread's name, comes back through await and shows which
        // thread ran it.
        assertEquals("DefaultDispatcher-worker", job.await(5000));
        // The scope's own dispatcher is kept.
        job = AppUtils.startCoroutine(() -> INLINE, (scope, cont) -> "inline");
        // INLINE runs the block on the calling thread, so the result is ready without waiting.
        assertEquals("inline", job.await(0));
        // A failure reaches the scope's exception handler.
        CompletableFuture<Throwable> handled = new CompletableFuture<>();
        RuntimeException boom = new RuntimeException("boom");
        // The scope supplies an exception handler instead of a dispatcher. The exception may
        // arrive from another thread, hence the timed get.
        AppUtils.startCoroutine(() -> (wc.u_2) (c, e) -> handled.complete(e), (scope, cont) -> { throw boom; });
        assertSame(boom, handled.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void withContextOfRunsBlock() throws Exception {
        // Same context: the block runs in place and its result comes straight back.
        Cont cont = new Cont(INLINE);
        // The block's result is returned directly, and the continuation is left uncompleted
        // because nothing suspended.
        assertEquals("here", AppUtils.withContextOf(INLINE, (s, c) -> "here", cont));
        assertFalse(cont.isDone());
        // Another dispatcher runs the block; its result comes back or resumes the caller.
        cont = new Cont(ic.g_2.c);
        Object r = AppUtils.withContextOf(wc.f0_2.a, (s, c) -> Thread.currentThread().getName(), cont);
        // COROUTINE_SUSPENDED means the helper resumes cont later, so the result is then read from
        // the future.
        if (r == jc.a_2.COROUTINE_SUSPENDED) r = cont.get(5, TimeUnit.SECONDS);
        assertEquals("DefaultDispatcher-worker", r);
        // A finished job in the caller's context: nothing runs.
        wc.f1 done = new wc.f1(ic.g_2.c, true);
        done.resumeWith("x");
        // The caller's job is checked before the block, so CancellationException is thrown and the
        // AssertionError is never reached.
        assertThrows(CancellationException.class, () -> AppUtils.withContextOf(INLINE, (s, c) -> {
            throw new AssertionError("ran");
        }, new Cont(done.d)));
    }

    @Test
    public void updateAdDebugLogging() {
        Context context = RuntimeEnvironment.getApplication();
        // With development settings on, the value in rr.a decides whether y80.c is set.
        Settings.Global.putInt(context.getContentResolver(), "development_settings_enabled", 1);
        rr.a.value = Boolean.FALSE;
        AppUtils.updateAdDebugLogging(context);
        assertFalse(y80.c);
        rr.a.value = Boolean.TRUE;
        AppUtils.updateAdDebugLogging(context);
        assertTrue(y80.c);
        // y80.c is static, so it is reset for later tests.
        y80.c = false;
    }

    /**
     * Registers a package with the instant-app private flag in the shadow package manager.
     */
    static void installInstant(Context context, String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void instantAppChecks() {
        Context app = RuntimeEnvironment.getApplication();
        // The test package starts as a normal app.
        assertFalse(AppUtils.isInstantApp(app));
        installInstant(app, app.getPackageName());
        assertFalse(AppUtils.isInstantApp(app));
        // Cached for the same application context; another one is checked afresh.
        Context other = new ContextWrapper(app) {
            // Returning itself as application context gives the wrapper its own identity, which
            // keeps the earlier false answer from being reused.
            @Override public Context getApplicationContext() { return this; }
        };
        assertTrue(AppUtils.isInstantApp(other));
        PackageHelper helper = new PackageHelper(other);
        // With no other caller set, the helper checks this process's own package, which is now
        // instant.
        assertTrue(helper.isCallerInstantApp());

        // Another caller is looked up by its UID.
        int uid = Process.myUid() + 1;
        // A calling UID with no package name gives false. Once the UID is named and that package
        // is instant, the answer is true.
        ShadowBinder.setCallingUid(uid);
        assertFalse(helper.isCallerInstantApp());
        shadowOf(app.getPackageManager()).setNameForUid(uid, "com.other");
        installInstant(app, "com.other");
        assertTrue(helper.isCallerInstantApp());
    }
}
