/*
 * Robolectric tests of the remove-ads purchase. Without a store, the purchase entry stays hidden
 * and ads stay on. With BillingStore installed as a bound service, the settings dialog shows its
 * price and a click starts ProxyBillingActivity, and the store's answer decides showAd and the ad
 * container's visibility. BillingStore keeps static state, cleared by reset before each test, so
 * completeNextPurchase and own must be called before buy or before the screen starts for their
 * effect to show. installStore must run before the screen starts, because the tests expect the
 * billing connection to be made at start.
 */
package com.melvobex.counter;

import static com.melvobex.counter.Screens.click;
import static com.melvobex.counter.Screens.dialog;
import static com.melvobex.counter.Screens.idle;
import static com.melvobex.counter.Screens.start;
import static com.melvobex.counter.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.BillingStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /**
     * Product id expected as the first entry of skuDetailsList, and the one passed to
     * BillingStore.own.
     */
    static final String PRODUCT = "com.melvobex.counter_remove_ad";

    @Before
    public void resetStore() {
        BillingStore.reset();
    }

    /** The host's part: a store on the device that answers the billing bind intent. */
    static void installStore() {
        // Binding needs three registrations: the service component must exist, it must match
        // BillingStore.BIND intents, and bindService on it must return the binder from onBind.
        Application app = RuntimeEnvironment.getApplication();
        // setupService runs onCreate first, so onBind is called on a created service.
        BillingStore store = Robolectric.setupService(BillingStore.class);
        ComponentName cn = new ComponentName("com.android.vending", BillingStore.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cn);
        shadowOf(app.getPackageManager()).addIntentFilterForService(cn, new IntentFilter(BillingStore.BIND));
        shadowOf(app).setComponentNameAndServiceForBindService(cn, store.onBind(null));
    }

    /** Taps remove-ads in settings and lets the started purchase screen answer. */
    static void buy(MainActivity activity) {
        touch(activity.settingsImage);
        Dialog settings = dialog();
        TextView entry = settings.findViewById(R.id.adTxt);
        assertEquals(BillingStore.PRICE, entry.getText().toString());
        click(settings, R.id.adTxt);
        // Robolectric records started activities instead of launching them, so the proxy intent is
        // taken from the started-activity stack and run by hand.
        Intent proxy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        // setup drives the proxy through its lifecycle so it gets the store's answer, and idle
        // then delivers the result to the screen.
        Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup();
        idle();
    }

    @Test
    public void noStoreKeepsAdsAndHidesEntry() {
        MainActivity activity = start();
        assertFalse(activity.billingClient.z());
        assertNull(activity.skuDetailsList);
        assertTrue(activity.showAd);
        touch(activity.settingsImage);
        // With no product details, both the entry and its title are INVISIBLE rather than GONE, so
        // the dialog layout keeps their space.
        assertEquals(View.INVISIBLE, dialog().findViewById(R.id.adTxt).getVisibility());
        assertEquals(View.INVISIBLE, dialog().findViewById(R.id.adTitle).getVisibility());
    }

    @Test
    public void unpaidPurchaseIsCancelled() {
        installStore();
        MainActivity activity = start();
        assertTrue(activity.billingClient.z());
        assertEquals(PRODUCT, activity.skuDetailsList.get(0).c);
        buy(activity);
        // completeNextPurchase was not called, so this purchase is not completed and the screen
        // keeps ads on and visible.
        assertTrue(activity.showAd);
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
    }

    @Test
    public void completedPurchaseHidesAdsForGood() {
        installStore();
        ActivityController<MainActivity> controller = Screens.controller();
        // controller() leaves queued main-looper work unrun, so idle lets the billing connection
        // and product query finish before buy.
        idle();
        MainActivity activity = controller.get();
        // Armed before buy, so the purchase the proxy starts comes back completed.
        BillingStore.completeNextPurchase();
        buy(activity);
        assertFalse(activity.showAd);
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        assertEquals(activity.getString(R.string.app_s9), ShadowToast.getTextOfLatestToast());
        // Removing ads must also destroy the banner, not only hide its container.
        assertTrue(((e4.e_2) activity.bannerAd).destroyed);
        // Bought: the entry now opens the store page.
        touch(activity.settingsImage);
        assertEquals(activity.getString(R.string.app_s5), ((TextView) dialog().findViewById(R.id.adTxt)).getText().toString());
        click(dialog(), R.id.adTxt);
        assertEquals("https://play.google.com/store/apps/details?id=com.melvobex.counter",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // The user leaves and comes back: the purchase is still owned.
        controller.pause().resume();
        // idle lets the purchase query that runs again on resume answer before the checks.
        idle();
        assertFalse(activity.showAd);
        assertEquals(View.GONE, activity.adContainer.getVisibility());
    }

    @Test
    public void resumeFollowsOwnedPurchases() {
        installStore();
        // Marks the product owned before the screen starts, so the first purchase query already
        // finds it.
        BillingStore.own("com.melvobex.counter", PRODUCT, true);
        ActivityController<MainActivity> controller = Screens.controller();
        idle();
        MainActivity activity = controller.get();
        assertFalse(activity.showAd);
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        // Nothing owned any more: ads come back and the screen restarts.
        BillingStore.reset();
        // After reset the store owns nothing, so the query made on this resume finds no purchase.
        controller.pause().resume();
        idle();
        assertTrue(activity.showAd);
        // Turning ads back on restarts the screen, which shows up as a new MainActivity on the
        // started-activity stack.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
