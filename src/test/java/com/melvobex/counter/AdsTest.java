/*
 * Robolectric tests for the main screen's banner, the start count kept under "login", and the
 * notification permission request; each test starts MainActivity through Screens.start. The
 * @Before hook zeroes w22.launches because that field is static and could keep a count from an
 * earlier test. Tests that need an installed store package or an active network set them on the
 * shadow package and connectivity managers before the screen starts, since both are read during
 * start.
 */
package com.melvobex.counter;

import static com.melvobex.counter.Screens.prefs;
import static com.melvobex.counter.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.applovin.exoplayer2.a0;
import com.google.android.gms.internal.ads.w22;

import e4.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void resetReviews() {
        w22.launches = 0;
    }

    /**
     * The w360dp-h640dp qualifier fixes the screen at 360 dp wide, which is the width the banner's
     * adaptive size is checked against below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bannerGoesIntoContainerAtAdaptiveSize() {
        MainActivity activity = start();
        AdView banner = (AdView) activity.adContainer.getChildAt(0);
        assertTrue(banner == activity.bannerAd);
        assertEquals(activity.getString(R.string.Banner_Ads), banner.adUnitId);
        // The banner width follows the 360 dp screen width, and 56 is the height the test expects
        // for an adaptive banner of that width.
        assertEquals(360, banner.adSize.width);
        assertEquals(56, banner.adSize.height);
        assertTrue(banner.request != null);
    }

    @Test
    public void noBannerWhileAdsAreOff() {
        // Saved before start so the screen reads showAd as false during setup and never adds a
        // banner to the container.
        prefs().edit().putBoolean("showAd", false).apply();
        MainActivity activity = start();
        assertEquals(0, activity.adContainer.getChildCount());
    }

    @Test
    public void reviewAskedOnThirdConnectedStart() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Registers a package named com.android.vending, so the screen finds that package
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        // The first start has no active network and must not count: after it and two connected
        // starts "login" is 2, not 3, and only the next connected start brings it to 3 and
        // w22.launches to 1.
        Screens.network(false);
        start();
        Screens.network(true);
        start();
        start();
        assertEquals(2, prefs().getInt("login", 0));
        assertEquals(0, w22.launches);
        start();
        assertEquals(3, prefs().getInt("login", 0));
        assertEquals(1, w22.launches);
    }

    @Test
    public void reviewFailsQuietlyWithoutStore() {
        // Preset to 2 so this single connected start is the third, yet with no com.android.vending
        // package installed w22.launches must stay 0.
        prefs().edit().putInt("login", 2).apply();
        Screens.network(true);
        start();
        assertEquals(0, w22.launches);
    }

    @Test
    public void notificationPermissionAskedAndAnswered() {
        MainActivity activity = start();
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Grant result 0 is PackageManager.PERMISSION_GRANTED, so the launcher's callback is
        // expected to record TRUE.
        activity.onRequestPermissionsResult(code, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
        assertEquals(Boolean.TRUE, ((a0) activity.permissionLauncher.callback).result);
    }
}
