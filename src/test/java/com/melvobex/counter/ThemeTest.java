/*
 * Drives the theme picker from the main screen. Each test gets a MainActivity from start(), and
 * open() taps its theme image, takes the intent that tap fired and builds Theme from it. The tests
 * then check what Theme stores under the preferences from prefs(), whether it holds an
 * interstitial, and what it does on back or on a pick. Values a test depends on are written to
 * prefs() before start() and open() build the activities.
 */
package com.melvobex.counter;

import static com.melvobex.counter.Screens.idle;
import static com.melvobex.counter.Screens.prefs;
import static com.melvobex.counter.Screens.start;
import static com.melvobex.counter.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    /**
     * getNextStartedActivity removes the intent from the shadow's queue. If the tap started
     * nothing, the next line throws NullPointerException rather than failing the assertion.
     */
    static Theme open(MainActivity activity) {
        touch(activity.themeImage);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Theme.class.getName(), intent.getComponent().getClassName());
        // Building Theme from the captured intent gives it the same extras as a real launch.
        Theme theme = Robolectric.buildActivity(Theme.class, intent).setup().get();
        idle();
        return theme;
    }

    @Test
    public void pickSavesBackgroundAndShowsInterstitial() {
        Theme theme = open(start());
        GridView grid = theme.findViewById(R.id.themeGrid);
        // Exactly three themes; adding one means changing this number.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(theme.getString(R.string.Interstitial_Ads), theme.interstitialAd.adUnitId);
        // Clicks a freshly built view for position 1. The pick is seen only if getView itself sets
        // a click listener on the item, since an OnItemClickListener on the grid would not fire
        // here.
        grid.getAdapter().getView(1, null, grid).performClick();
        // A default of 0 makes a missing "bodyBg" key fail the check.
        assertEquals(R.drawable.b2, prefs().getInt("bodyBg", 0));
        // Reference comparison: the ad must have been shown on this Theme instance.
        assertTrue(theme.interstitialAd.shownOn == theme);
        Intent back = shadowOf(theme).getNextStartedActivity();
        // Feeds Theme's outgoing intent into a new MainActivity to check that it reads back the
        // stored background.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        ImageView body = main.findViewById(R.id.bodyImageView);
        // The Robolectric shadow records which resource the drawable came from, here b2.
        assertEquals(R.drawable.b2, shadowOf(body.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backControlClosesAndSecondLoginResets() {
        // "login" is seeded at 2; once Theme is open it must read 1.
        prefs().edit().putInt("login", 2).apply();
        Screens.network(false);
        MainActivity activity = start();
        Theme theme = open(activity);
        assertEquals(1, prefs().getInt("login", 0));
        theme.findViewById(R.id.backBtn).performClick();
        // The back control only has to call finish(); nothing else is checked.
        assertTrue(theme.isFinishing());
    }

    @Test
    public void noInterstitialWhileAdsAreOff() {
        // Written before either activity is built, so no interstitial is made.
        prefs().edit().putBoolean("showAd", false).apply();
        assertNull(open(start()).interstitialAd);
    }
}
