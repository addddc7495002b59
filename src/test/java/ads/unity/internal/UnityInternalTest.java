/*
 * Robolectric tests for the ad SDK's internal classes: whitespace trimming, value equality of
 * device fields, how the service and ad component graphs share single instances, URL opening
 * posted to the main looper, a one-shot layout listener, and the layer order and start-up of the
 * video ad view. The tests build their objects straight from the application context and check
 * identity with assertSame. That catches wiring that creates a second instance where one shared
 * instance is expected.
 */
package ads.unity.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import listeners.Listener;
import tasks.DeferredTask;

@RunWith(RobolectricTestRunner.class)
public class UnityInternalTest {
    /**
     * Application context from the Robolectric runner, used by every test that needs no activity.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void trimWhitespace() {
        assertEquals("ab", TrimHelper.trimWhitespace("  ab \n "));
        // Input made only of spaces and newlines must trim down to the empty string.
        assertEquals("", TrimHelper.trimWhitespace(" \n  "));
    }

    @Test
    public void deviceBodyFieldsEqualityAndHash() {
        DeviceBodyFields a = new DeviceBodyFields(1, 2, 3, 4, 1.5f, "hdpi", 4, "phone", "p", "1", true);
        // The new String copies are equal to the literals but not the same objects, so equals and
        // hashCode must compare string contents rather than references.
        DeviceBodyFields b = new DeviceBodyFields(1, 2, 3, 4, 1.5f, new String("hdpi"), 4, new String("phone"), "p", "1", true);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Each variant differs from a in a single field: an int, the float, a string set to null,
        // or the boolean. Each of those fields must take part in equals. toString on the null
        // variant must not throw, since it supplies the failure message.
        DeviceBodyFields[] others = {new DeviceBodyFields(9, 2, 3, 4, 1.5f, "hdpi", 4, "phone", "p", "1", true),
                new DeviceBodyFields(1, 2, 3, 4, 2f, "hdpi", 4, "phone", "p", "1", true),
                new DeviceBodyFields(1, 2, 3, 4, 1.5f, "hdpi", 4, "phone", "p", null, true),
                new DeviceBodyFields(1, 2, 3, 4, 1.5f, "hdpi", 4, "phone", "p", "1", false)};
        for (DeviceBodyFields o : others) assertNotEquals(o.toString(), a, o);
    }

    @Test
    public void serviceComponentWiring() {
        // The stored config must be committed before the component reads it; commit writes
        // synchronously, unlike apply.
        ctx.getSharedPreferences("ads_sdk", Context.MODE_PRIVATE).edit().putString("config", "{\"k\":7}").commit();
        AndroidComponent android = new AndroidComponent(ctx);
        // The first executor argument is left null; only the scheduled executor is checked here.
        ExecutorComponent exec = new ExecutorComponent(null, Executors.newSingleThreadScheduledExecutor());
        ClientStore store = new ClientStore();
        ServiceComponent s = new ServiceComponent(android, exec, new PrivacyComponent(store));
        AdLoader loader = s.getAdLoader();
        // A repeated getter call returns the same loader. The loader's renderer, config and
        // session manager must be the very objects the component hands out, so each service is
        // created once per component.
        assertSame(loader, s.getAdLoader());
        assertSame(s.getAdRenderer(), loader.adRenderer);
        assertSame(s.getConfig(), loader.config);
        assertEquals(7, s.getConfig().get().json.optInt("k"));
        assertSame(store, s.getBannerLoader().clientStore);
        SessionManager sm = s.getSessionManager();
        assertSame(sm, loader.sessionManager);
        // The session manager takes its scheduled executor and main-thread handler from the
        // executor and Android components rather than making its own.
        assertSame(exec.scheduledExecutor, sm.scheduledExecutor);
        assertSame(android.uiHandler, sm.mainHandler);
        assertSame(s.getCacheConfig(), s.getRequestBuilder().cacheConfig);
        // Config that is not JSON must not break construction: a fresh component falls back to an
        // empty JSON object, which length 0 confirms.
        ctx.getSharedPreferences("ads_sdk", Context.MODE_PRIVATE).edit().putString("config", "not json").commit();
        assertEquals(0, new ServiceComponent(android, exec, new PrivacyComponent(store)).getConfig().get().json.length());
    }

    @Test
    public void adComponentsWiring() {
        AndroidComponent android = new AndroidComponent(ctx);
        // Both executors are null, so the getters used here must work without them.
        ExecutorComponent exec = new ExecutorComponent(null, null);
        ApplicationComponent app = new ApplicationComponent();
        app.networkService = "net";
        app.identity = "id";
        AdComponents c = new AdComponents(android, exec, app);
        AdSession session = c.getSession();
        assertSame(session, c.getSession());
        AdRenderer r = c.getRenderer();
        assertSame(r, session.renderer);
        assertEquals("id", session.deviceInfo.identity);
        assertEquals("net", r.adCallback.networkService);
        // Values set on the application component must flow into the session's device info and the
        // renderer's ad callback, and the renderer's view must share the Android component's
        // preferences object.
        assertSame(android.preferences, r.androidView.preferences);
    }

    @Test
    public void redirectResolverPostsUrl() {
        List<Object> got = new java.util.ArrayList<>();
        UrlOpener off = new UrlOpener(new UrlOpener.RedirectPolicy(false), new Handler(Looper.getMainLooper()));
        new RedirectResolver(off, "https://a.test/x", ctx, got::add).run();
        assertNull(off.openedUrl); // posted
        // Idling the main looper runs the posted open; the listener passed as got::add receives
        // the same URL.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://a.test/x", off.openedUrl);
        // Policy on, lookup fails (not https): original url kept.
        UrlOpener on = new UrlOpener(new UrlOpener.RedirectPolicy(true), off.handler);
        new RedirectResolver(on, "http://a.test/y", ctx, got::add).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://a.test/y", on.openedUrl);
        // The listener gets one call per resolver, in the order the resolvers ran.
        assertEquals(List.of("https://a.test/x", "http://a.test/y"), got);
    }

    @Test
    public void layoutOnceListenerHandsOverOnce() {
        View view = new View(ctx);
        LayoutController controller = new LayoutController();
        Listener listener = x -> { };
        int[] runs = {0};
        // dispatchOnGlobalLayout simulates layout passes on the observer without attaching the
        // view to a window.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutOnceListener(controller, view, 3, listener, new DeferredTask(() -> runs[0]++)));
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        // A second pass must not hand over again: readyCount stays 1 and the deferred task runs
        // once.
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, controller.readyCount);
        // The controller must receive the position 3, the same listener object and the once flag
        // that the layout listener was built with.
        assertTrue(controller.position == 3 && controller.listener == listener && controller.once && runs[0] == 1);
    }

    @Test
    public void videoAdViewLayersAndStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Portrait is requested on the activity before the view is built, so the view can copy it
        // into the protocol.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewProtocol protocol = new ViewProtocol(activity);
        ViewProtocol.Listener listener = new ViewProtocol.Listener(protocol);
        SurfaceView surface = new SurfaceView(activity);
        VideoAdView v = new VideoAdView(activity, "u", listener, null, protocol, null, "k", surface);
        // Child 0 is a FrameLayout wrapping the surface and child 1 is the content view, so the
        // content draws over the video surface.
        assertSame(surface, ((FrameLayout) v.getChildAt(0)).getChildAt(0));
        assertSame(v.contentView, v.getChildAt(1));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, protocol.requestedOrientation);
        // Building the view also starts it: the protocol gets a positive start time and the
        // listener is told the view was created.
        assertTrue(protocol.startTime > 0 && listener.viewCreated);
        // A plain application context has no activity orientation to copy, so the protocol keeps
        // the unspecified value.
        ViewProtocol plain = new ViewProtocol(ctx);
        new VideoAdView(ctx, "u", new ViewProtocol.Listener(plain), null, plain, null, "k", new SurfaceView(ctx));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, plain.requestedOrientation);
        // A null surface view is refused with IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> new VideoAdView(ctx, "u", new ViewProtocol.Listener(plain), null, plain, null, "k", null));
    }
}
