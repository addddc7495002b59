/*
 * Static helpers shared by the screen tests: they reach the app's default preferences file, build
 * and start MainActivity, set the network state, drain the main looper, and deliver touches and
 * clicks. start, touch and click all end with idle, so work the screen posts to the main looper
 * has run before a test asserts; controller does not, and callers idle it themselves.
 */
package com.melvobex.counter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the screen tests share: saved preferences, a started main screen, touches and dialogs. */
final class Screens {
    private Screens() {
    }

    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // The package name plus "_preferences" in private mode is the file PreferenceManager uses
        // for default preferences, so the tests and the screen share one store.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    static ActivityController<MainActivity> controller() {
        // setup runs create, start, postCreate, resume and visible, but unlike start() it leaves
        // queued main-looper work pending.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static MainActivity start() {
        MainActivity activity = controller().get();
        idle();
        return activity;
    }

    /** The host's part: an active network, or none. */
    static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Passing null removes the active network, so connectivity checks find none.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger going down on the view, as the touch listeners see it. */
    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at (1,1) with no meta state, because the screen's touch
        // listeners act on the down event; no up event follows.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        idle();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    static Dialog dialog() {
        // Returns the most recently shown dialog, so once a dialog opens another, this yields the
        // newer one.
        return ShadowDialog.getLatestDialog();
    }
}
