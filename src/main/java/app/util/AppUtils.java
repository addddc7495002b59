/*
 * Gathers static helpers that work on their own: null-safe equality, set hashing,
 * primitive-to-wrapper class mapping, reading a whole file, parsing bounded system properties,
 * capped atomic request counters, logging wrappers and main-thread checks. It also has coroutine
 * helpers that build and start a coroutine or run a block in a merged context. An instant-app
 * check keeps its result in two static fields keyed on the application context, under the class
 * lock. The class also implements three small interfaces through methods a, c, E and b at the end.
 */
package app.util;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import b0.l_2;

import com.google.android.gms.internal.ads.f12;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.rx1;
import com.google.android.gms.internal.ads.y80;
import com.google.android.gms.internal.ads.z80;
import com.google.android.gms.internal.measurement.da_2;

import codec.ByteBufferEncoder;

import gc.d_2;

import h5.g_2;

import ic.e_2;
import ic.f_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import k7.a1_2;

import kotlinx.coroutines.internal.o;
import kotlinx.coroutines.internal.q_2;

import l4.p0_2;

import oc.p_2;

import pc.h_2;

import wc.d0_2;
import wc.f0_2;
import wc.f1;
import wc.n1_2;
import wc.n_2;
import wc.r_2;
import wc.s_2;
import wc.t_2;
import wc.u0_2;
import wc.u_2;
import wc.v_2;
import wc.w_2;

import y5.d2_2;

import za.c3_2;

/**
 * A single shared instance is exposed as INSTANCE; everything else is static apart from the
 * interface methods.
 */
public class AppUtils implements c3_2, m2.a_2, d2_2 {
    /**
     * Application context for which isInstantAppCache was computed; both are read and written only
     * inside the synchronized isInstantApp.
     */
    public static Context appContext;
    public static Boolean isInstantAppCache;
    public static final ByteBufferEncoder lock = new ByteBufferEncoder();
    public static final AppUtils INSTANCE = new AppUtils();

    public AppUtils() {}

    public static boolean isEqual(Object a, Object b) {
        // Both null gives true through the identity test; a null first argument with a non-null
        // second gives false without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    // Only validates the message; nothing is logged.
    public static final void logDebug(String tag, String msg) {
        h_2.e(msg, "msg");
    }

    // Only validates the message; nothing is logged.
    public static final void logInfo(String tag, String msg) {
        h_2.e(msg, "msg");
    }

    // Only validates the message; nothing is logged.
    public static final void logWarn(String tag, String msg) {
        h_2.e(msg, "msg");
    }

    // Only validates the message; nothing is logged.
    public static final void logError(String tag, String msg) {
        h_2.e(msg, "msg");
    }

    /**
     * The message appears only when the FIAM.Headless tag is enabled for debug.
     */
    public static void logHeadlessDebug(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }

    /**
     * The tag must be loggable at info level.
     */
    public static void logHeadlessInfo(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
            Log.i("FIAM.Headless", message);
        }
    }

    /**
     * Unlike the debug and info variants, this logs whatever the tag's loggable level is.
     */
    public static void logHeadlessWarn(String message) {
        Log.w("FIAM.Headless", message);
    }

    public static final Class<?> toJavaClass(tc.b_2<? extends Object> kClass) {
        h_2.e(kClass, "<this>");
        Class<?> javaClass = ((pc.b_2) kClass).a();
        // Reference types come back unchanged; only primitives are mapped to their boxed class,
        // e.g. int.class becomes Integer.class and void.class becomes Void.class.
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            case "double":
                javaClass = Double.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    public static final void handleCoroutineException(f_2 context, Throwable exception) {
        try {
            u_2 handler = context.get(u_2.a_2.c);
            if (handler != null) {
                // When a handler is present under the u_2.a_2.c key, it alone handles the
                // exception.
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler rethrew the same exception, it is passed on unchanged; otherwise the
            // handler failure is wrapped and given to l_2.n together with the original before both
            // go to v_2.a.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                l_2.n(runtimeException, exception);
                exception = runtimeException;
            }
            v_2.a(context, exception);
            return;
        }
        // Reached when the context has no handler under that key.
        v_2.a(context, exception);
    }

    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            // The double bitwise negation is an identity, so this is a plain int sum of element
            // hashes that wraps on overflow, with null elements adding 0.
            hash = ~~(hash + (element != null ? element.hashCode() : 0));
        }
        return hash;
    }

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cachedResult = isInstantAppCache;
            // A cached answer is reused only when it was computed for this same application
            // context; another context forces a recomputation.
            if (cachedResult != null && cachedContext == applicationContext) {
                return cachedResult;
            }
        }
        // Cleared before recomputing, so a failure below leaves no stale value behind.
        isInstantAppCache = null;
        if (g_2.b()) {
            isInstantAppCache = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                // When g_2.b() is false, the answer depends only on whether this class can be
                // loaded.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                isInstantAppCache = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                isInstantAppCache = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return isInstantAppCache;
    }

    public static f1 startCoroutine(w_2 scope, p_2 block) {
        f_2 newContext = r_2.a(scope.d(), ic.g_2.c, true);
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = f0_2.a;
        // Adds f0_2.a only when the merged context holds nothing under the e_2.a_2.c key and is
        // not f0_2.a itself.
        if (newContext != defaultDispatcher && newContext.get(e_2.a_2.c) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        f1 coroutine = new f1(newContext, true);
        // The value from s.f_2.b(1) picks one of four start branches below; any other value throws
        // d_2.
        int startMode = s.f_2.b(1);
        if (startMode == 0) {
            try {
                // Creates a continuation for block and hands it to b_2.g; if that throws, the
                // coroutine is completed with the wrapped failure and the exception is rethrown.
                com.google.ads.mediation.unity.b_2.g(a1_2.v(a1_2.s(coroutine, coroutine, block)), gc.h_2.a, null);
            } catch (Throwable th) {
                coroutine.resumeWith(a1_2.t(th));
                throw th;
            }
        } else if (startMode == 1) {
            // Nothing is started here.
        } else if (startMode == 2) {
            // Resumes the created continuation directly on the calling thread.
            a1_2.v(a1_2.s(coroutine, coroutine, block)).resumeWith(gc.h_2.a);
        } else {
            if (startMode != 3) {
                throw new d_2();
            }
            Object result;
            try {
                f_2 coroutineContext = coroutine.d;
                // Mode 3 runs block inline; the state saved by q_2.b is restored in the finally
                // block whether block returns or throws.
                Object previousState = q_2.b(coroutineContext, null);
                try {
                    pc.q_2.a(block);
                    result = block.invoke(coroutine, coroutine);
                } finally {
                    q_2.a(coroutineContext, previousState);
                }
            } catch (Throwable th) {
                // A failure here completes the coroutine instead of propagating, and the coroutine
                // is still returned.
                coroutine.resumeWith(a1_2.t(th));
                return coroutine;
            }
            // A suspended block completes the coroutine later; any other return value completes it
            // now.
            if (result != jc.a_2.COROUTINE_SUSPENDED) {
                coroutine.resumeWith(result);
            }
        }
        return coroutine;
    }

    public static long saturatedAdd(long first, long second) {
        long sum = first + second;
        // Meant for non-negative inputs: an overflow wraps to a negative sum, e.g. Long.MAX_VALUE
        // + 1, and is clamped to Long.MAX_VALUE.
        if (sum < 0) {
            return Long.MAX_VALUE;
        }
        return sum;
    }

    /**
     * Returns the value before the addition, e.g. 5 plus 3 stores 8 and returns 5; Long.MAX_VALUE
     * stays fixed and is returned at once.
     */
    public static long addCapped(AtomicLong atomicLong, long amount) {
        long current;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(current, saturatedAdd(current, amount)));
        return current;
    }

    public static void produced(AtomicLong atomicLong, long amount) {
        while (true) {
            long current = atomicLong.get();
            // Long.MAX_VALUE is never decremented.
            if (current != Long.MAX_VALUE) {
                long remaining = current - amount;
                // Subtracting more than is held, e.g. 2 minus 5, reports the -3 through cc.a_2.b
                // and stores 0 instead.
                if (remaining < 0) {
                    cc.a_2.b(new IllegalStateException(ab.f_2.d("More produced than requested: ", remaining)));
                    remaining = 0;
                }
                if (atomicLong.compareAndSet(current, remaining)) {
                    return;
                }
            } else {
                return;
            }
        }
    }

    public static final String readText(File file, Charset charset) throws IOException {
        h_2.e(charset, "charset");
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            StringWriter stringWriter = new StringWriter();
            char[] buffer = new char[8192];
            int count = inputStreamReader.read(buffer);
            // read returns -1 at end of stream, so the loop copies every chunk of up to 8192 chars
            // until then.
            while (count >= 0) {
                stringWriter.write(buffer, 0, count);
                count = inputStreamReader.read(buffer);
            }
            text = stringWriter.toString();
            h_2.d(text, "buffer.toString()");
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The reader is closed through f12.d on both paths, with the pending throwable on
                // failure and null on success.
                f12.d(inputStreamReader, th);
            }
        }
        f12.d(inputStreamReader, null);
        return text;
    }

    public static final Object unwrapResult(Object obj) {
        if (obj instanceof n_2) {
            // An n_2 wrapper is replaced by a1_2.t applied to its field a; all other values pass
            // through unchanged.
            return a1_2.t(((n_2) obj).a);
        }
        return obj;
    }

    public static final long getSystemLong(String propertyName, long defaultValue, long minValue, long maxValue) {
        String property;
        try {
            property = System.getProperty(propertyName);
        } catch (SecurityException unused) {
            property = null;
        }
        if (property == null) {
            return defaultValue;
        }
        if (10 > new sc.c_2(2, 36).d) {
            throw new IllegalArgumentException("radix 10 was not in valid range " + new sc.c_2(2, 36));
        }
        // Parses the value as a decimal long; stays null when malformed or out of range.
        Long parsedValue = null;
        int length = property.length();
        parse:
        if (length != 0) {
            char firstChar = property.charAt(0);
            long limit;
            int index;
            boolean negative;
            // Any first character below '0' must be a sign with digits after it; a lone "-" or "+"
            // yields no value and causes the error below.
            if (firstChar < '0') {
                if (length == 1) {
                    break parse;
                }
                if (firstChar == '-') {
                    // Digits build up as a negative number so that Long.MIN_VALUE, which has no
                    // positive counterpart, can still be parsed.
                    limit = Long.MIN_VALUE;
                    index = 1;
                    negative = true;
                } else if (firstChar == '+') {
                    limit = -9223372036854775807L;
                    index = 1;
                    negative = false;
                } else {
                    break parse;
                }
            } else {
                limit = -9223372036854775807L;
                index = 0;
                negative = false;
            }
            long result = 0L;
            // Long.MIN_VALUE / 36, the initial multiplication limit.
            long multiplyLimit = -256204778801521550L;
            while (index < length) {
                int digit = Character.digit(property.charAt(index), 10);
                if (digit < 0) {
                    break parse;
                }
                // Once result drops under the coarse bound, it is swapped once for limit / 10;
                // being under that too means the next multiplication would overflow.
                if (result < multiplyLimit) {
                    if (multiplyLimit != -256204778801521550L) {
                        break parse;
                    }
                    multiplyLimit = limit / 10;
                    if (result < multiplyLimit) {
                        break parse;
                    }
                }
                result *= 10;
                // Checks that subtracting digit stays within limit; e.g. "9223372036854775808"
                // ends with result -9223372036854775800 against limit + 8 = -9223372036854775799
                // and is rejected.
                if (result < limit + digit) {
                    break parse;
                }
                result -= digit;
                index++;
            }
            // Example: "123" goes 0, -1, -12, -123 and is negated to 123.
            parsedValue = negative ? result : -result;
        }
        if (parsedValue == null) {
            // An empty or malformed value, or one out of long range, is an error rather than
            // falling back to the default.
            throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + property + "'").toString());
        }
        long value = parsedValue;
        if (minValue <= value && value <= maxValue) {
            return value;
        }
        throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + '\'').toString());
    }

    public static int getSystemInt(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        long systemLong;
        // Bit 4 of mask replaces minValue with 1 and bit 8 replaces maxValue with
        // Integer.MAX_VALUE.
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        systemLong = getSystemLong(propertyName, defaultValue, minValue, maxValue);
        // The narrowing cast is exact, since getSystemLong only returns values inside the int
        // bounds passed to it.
        return (int) systemLong;
    }

    public static final Object withContextOf(t_2 newContext, p_2 block, ic.d_2 continuation) {
        f_2 context = continuation.getContext();
        f_2 combinedContext;
        // The result of folding newContext with s_2.c picks between a plain plus and a merge
        // through r_2.a.
        if (!((Boolean) newContext.fold(Boolean.FALSE, s_2.c)).booleanValue()) {
            combinedContext = context.plus(newContext);
        } else {
            combinedContext = r_2.a(context, newContext, false);
        }
        u0_2 job = combinedContext.get(u0_2.b_2.c);
        // A job in the merged context for which a() is false stops the block before it runs,
        // throwing the exception from r().
        if (job != null && !job.a()) {
            throw job.r();
        }
        // Same context: the block runs in an o scope coroutine through a1_2.G.
        if (combinedContext == context) {
            o scopeCoroutine = new o(continuation, combinedContext);
            return a1_2.G(scopeCoroutine, scopeCoroutine, block);
        }
        e_2.a_2 key = e_2.a_2.c;
        // When the element under the e_2.a_2.c key differs, the block is started through b_2.g on
        // a d0_2 coroutine and U() supplies the return value.
        if (!h_2.a(combinedContext.get(key), context.get(key))) {
            d0_2 dispatchedCoroutine = new d0_2(continuation, combinedContext);
            try {
                com.google.ads.mediation.unity.b_2.g(a1_2.v(a1_2.s(dispatchedCoroutine, dispatchedCoroutine, block)), gc.h_2.a, null);
            } catch (Throwable th) {
                dispatchedCoroutine.resumeWith(a1_2.t(th));
                throw th;
            }
            return dispatchedCoroutine.U();
        }
        // Same e_2.a_2.c element but different context: the block runs inline, with the state from
        // q_2.b restored in the finally block.
        n1_2 undispatchedCoroutine = new n1_2(continuation, combinedContext);
        Object previousState = q_2.b(combinedContext, null);
        try {
            return a1_2.G(undispatchedCoroutine, undispatchedCoroutine, block);
        } finally {
            q_2.a(combinedContext, previousState);
        }
    }

    public static void updateAdDebugLogging(Context context) {
        boolean flagEnabled = ((Boolean) rr.a.d()).booleanValue();
        boolean developmentSettingsEnabled = false;
        if (flagEnabled) {
            try {
                // The development-settings flag is read only when rr.a is on; a lookup failure is
                // logged and treated as off.
                if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
                    developmentSettingsEnabled = true;
                }
            } catch (Exception e) {
                z80.h("Fail to determine debug setting.", e);
            }
        }
        if (!developmentSettingsEnabled) {
            return;
        }
        boolean alreadyEnabled;
        synchronized (y80.b) {
            // y80.c is read under the y80.b lock; when it is already true, no update is started.
            alreadyEnabled = y80.c;
        }
        if (!alreadyEnabled) {
            rx1 future = new p0_2(context).b();
            z80.f("Updating ad debug logging enablement.");
            // The future from p0_2.b() is passed to a8.b_2.I together with a fixed label.
            a8.b_2.I(future, "AdDebugLogUpdater.updateEnablement");
        }
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override // m2.a_2
    public File a(i2.e_2 key) {
        // Returns null for every key.
        return null;
    }

    @Override // y5.d2_2
    public Object E() {
        return da_2.d.E().B();
    }

    @Override // za.c3_2
    public ab.p_2 b(int capacityHint) {
        // The hint is clamped to 4096..1048576, e.g. 100 becomes 4096 and 2000000 becomes 1048576.
        int capacity = Math.min(1048576, Math.max(4096, capacityHint));
        return new ab.p_2(new zc.d_2(), capacity);
    }

    /**
     * Discards the writer and stores nothing, in line with a always returning null.
     */
    @Override // m2.a_2
    public void c(i2.e_2 key, k2.g_2 writer) {}

    public AppUtils(int i) {}
}
