/*
 * Robolectric tests of the main counter screen. Each test starts MainActivity through Screens and
 * drives it with touches on its views and clicks in the dialogs it opens. State is seeded through
 * the default shared preferences before start and checked through the activity's fields, text
 * views, colours and the shadow vibrator. The tests cover number formatting, the layout ratio
 * chosen from the screen's shape, counting toward a target under the stop and vibration rules, the
 * reset, target and settings dialogs, state kept across a restart, and immersive mode and back
 * handling.
 */
package com.melvobex.counter;

import static com.melvobex.counter.Screens.click;
import static com.melvobex.counter.Screens.dialog;
import static com.melvobex.counter.Screens.idle;
import static com.melvobex.counter.Screens.prefs;
import static com.melvobex.counter.Screens.start;
import static com.melvobex.counter.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Reads a view's text as a String; the id must name a TextView in the activity's layout, or
     * the cast fails.
     */
    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Resolves a colour resource to its ARGB value so it can be compared with getCurrentTextColor.
     */
    static int color(MainActivity activity, int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void startShowsSavedState() {
        // Seeded before start so the screen reads these keys during setup; bodyBg holds a drawable
        // resource id.
        prefs().edit().putInt("count", 12345).putInt("targetNumber", 20000).putBoolean("target", true)
                .putBoolean("nightMode", true).putInt("bodyBg", R.drawable.b2).apply();
        MainActivity activity = start();
        // Counts and targets are shown with '.' between groups of three digits, so 12345 reads
        // 12.345 and 20000 reads 20.000.
        assertEquals("12.345", text(activity, R.id.countTxt));
        assertEquals("20.000", text(activity, R.id.targetTxt));
        assertEquals(View.VISIBLE, activity.targetText.getVisibility());
        // A target that is on but not yet reached (12345 below 20000) shows in colorTarget1.
        assertEquals(color(activity, R.color.colorTarget1), activity.targetText.getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.nightModeImage.getVisibility());
        assertEquals(View.VISIBLE, activity.nightModeBgImage.getVisibility());
        ImageView body = activity.findViewById(R.id.bodyImageView);
        // getCreatedFromResId tells which drawable resource the body image was loaded from.
        assertEquals(R.drawable.b2, shadowOf(body.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void targetOffHidesTargetAndOverlays() {
        MainActivity activity = start();
        // With nothing saved the count shows 0, and with target and night mode off both the target
        // text and the night overlay are GONE.
        assertEquals("0", text(activity, R.id.countTxt));
        assertEquals(View.GONE, activity.targetText.getVisibility());
        assertEquals(View.GONE, activity.nightModeBgImage.getVisibility());
    }

    /** Robolectric's default screen, 320x470 dp, is shorter than 5/3 of its width. */
    @Test
    public void shortScreenGetsRatio() {
        MainActivity activity = start();
        View box = activity.findViewById(R.id.constraintLayout);
        assertEquals("W,3:5", ((ConstraintLayout.LayoutParams) box.getLayoutParams()).G);
        // With width taken from height at 3:5, the box width is height*3/5 within one pixel of
        // rounding; a 470 px tall box, for example, would be 282 px wide.
        assertEquals(box.getHeight() * 3 / 5, box.getWidth(), 1);
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void tallScreenKeepsFullWidth() {
        MainActivity activity = start();
        // 640 dp is more than 320*5/3, about 533 dp, so this tall screen is expected to get no
        // ratio and keep its full width.
        assertNull(((ConstraintLayout.LayoutParams) activity.findViewById(R.id.constraintLayout).getLayoutParams()).G);
    }

    @Test
    public void countTapAddsOneAndVibratesBriefly() {
        prefs().edit().putBoolean("vibrate", true).apply();
        MainActivity activity = start();
        touch(activity.countButton);
        assertEquals("1", text(activity, R.id.countTxt));
        // A plain tap with vibrate on gives the short 50 ms pulse.
        assertEquals(50, shadowOf(activity.vibrator).getMilliseconds());
    }

    @Test
    public void stopAtTargetStopsCountingAndColours() {
        // Target 10 with stop at target: taps 1 to 9 keep colorTarget1, and tap 10 reaches the
        // target.
        prefs().edit().putBoolean("target", true).putInt("targetNumber", 10).putBoolean("stopTarget", true).apply();
        MainActivity activity = start();
        for (int i = 0; i < 9; i++) touch(activity.countButton);
        assertEquals(color(activity, R.color.colorTarget1), activity.targetText.getCurrentTextColor());
        touch(activity.countButton);
        assertEquals("10", text(activity, R.id.countTxt));
        assertEquals(color(activity, R.color.colorTarget2), activity.targetText.getCurrentTextColor());
        // Reaching the target gives the long 500 ms pulse even though "vibrate" stays at its
        // default, which the settings test shows is off.
        assertEquals(500, shadowOf(activity.vibrator).getMilliseconds());
        touch(activity.countButton);
        // With stopTarget set, a further tap leaves the count at 10.
        assertEquals("10", text(activity, R.id.countTxt));
    }

    @Test
    public void floorsVibrateLongAtEachMultiple() {
        prefs().edit().putBoolean("target", true).putInt("targetNumber", 3).putBoolean("vibrationTarget", false)
                .putBoolean("vibrationFloorsTarget", true).putBoolean("vibrate", true).apply();
        MainActivity activity = start();
        // Target 3 with floors on: each multiple of 3 (taps 3 and 6) gives 500 ms and every other
        // tap 50 ms, and tap 7 carries past the target because stop is off.
        long[] expected = {50, 50, 500, 50, 50, 500, 50};
        for (long ms : expected) {
            touch(activity.countButton);
            assertEquals(ms, shadowOf(activity.vibrator).getMilliseconds());
        }
        // Once the count is past the target (7 > 3), the target text turns colorTarget3.
        assertEquals(color(activity, R.color.colorTarget3), activity.targetText.getCurrentTextColor());
    }

    @Test
    public void resetYesSetsZeroAndToasts() {
        prefs().edit().putInt("count", 7).apply();
        MainActivity activity = start();
        touch(activity.resetImage);
        // The reset button stays disabled while its dialog is open and must be enabled again after
        // every way of closing it.
        assertFalse(activity.resetImage.isEnabled());
        click(dialog(), R.id.yesTxt);
        assertEquals("0", text(activity, R.id.countTxt));
        assertEquals(0, activity.count);
        assertEquals(activity.getString(R.string.app_s2), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.resetImage.isEnabled());
    }

    @Test
    public void resetClosesEveryWayAndOpensAgain() {
        MainActivity activity = start();
        // The No button and the exit button must each close the dialog and re-enable the reset
        // button, so the loop opens it once for each.
        for (int id : new int[]{R.id.noTxt, R.id.exitBtn}) {
            touch(activity.resetImage);
            Dialog dialog = dialog();
            click(dialog, id);
            assertFalse(dialog.isShowing());
            assertTrue(activity.resetImage.isEnabled());
        }
        touch(activity.resetImage);
        // A click on the yes button's parent view, not on any button, must also close the dialog.
        Dialog dialog = dialog();
        ((View) dialog.findViewById(R.id.yesTxt).getParent()).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.resetImage.isEnabled());
    }

    @Test
    public void targetDialogSetsTargetThatSurvivesRestart() {
        ActivityController<MainActivity> first = Screens.controller();
        MainActivity activity = first.get();
        touch(activity.targetText);
        Dialog dialog = dialog();
        EditText field = dialog.findViewById(R.id.editTextTarget);
        assertEquals(View.INVISIBLE, field.getVisibility());
        ((CompoundButton) dialog.findViewById(R.id.switchTarget)).setChecked(true);
        assertEquals(View.VISIBLE, field.getVisibility());
        // A lone 0 is refused.
        field.setText("0");
        // A lone 0 is filtered out as it is typed and leaves the field empty; okay on an empty
        // field then shows the app_s24 toast and keeps the dialog open.
        assertEquals("", field.getText().toString());
        click(dialog, R.id.okayTxt);
        assertEquals(activity.getString(R.string.app_s24), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // So is a number past int range.
        ShadowToast.reset();
        // 2147483648 is Integer.MAX_VALUE + 1, so it does not fit an int and gets the same app_s24
        // refusal.
        field.setText("2147483648");
        click(dialog, R.id.okayTxt);
        assertEquals(activity.getString(R.string.app_s24), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        field.setText("25");
        click(dialog, R.id.okayTxt);
        assertFalse(dialog.isShowing());
        assertEquals("25", text(activity, R.id.targetTxt));
        assertEquals(View.VISIBLE, activity.targetText.getVisibility());

        // Pausing is enough to save the target: the second start reads 25 back from preferences.
        first.pause();
        assertEquals("25", text(start(), R.id.targetTxt));
    }

    @Test
    public void targetBoxesSetFlagsAndStopClearsFloors() {
        prefs().edit().putBoolean("target", true).putInt("targetNumber", 5).apply();
        MainActivity activity = start();
        touch(activity.targetText);
        Dialog dialog = dialog();
        // The dialog fills its field from the current target, 5.
        assertEquals("5", ((EditText) dialog.findViewById(R.id.editTextTarget)).getText().toString());
        CheckBox floors = dialog.findViewById(R.id.vibrationFloorsTargetCheckBox);
        CheckBox atTarget = dialog.findViewById(R.id.vibrationTargetCheckBox);
        // Each checkbox writes its flag to the activity at once, without okay being pressed.
        floors.setChecked(true);
        assertTrue(activity.vibrationFloorsTarget);
        atTarget.setChecked(false);
        assertFalse(activity.vibrationTarget);
        ((CheckBox) dialog.findViewById(R.id.stopTargetCheckBox)).setChecked(true);
        assertTrue(activity.stopTarget);
        // Stop at target and vibration on each floor exclude each other: checking stop disables
        // the floors box and clears its flag.
        assertFalse(floors.isEnabled());
        assertFalse(activity.vibrationFloorsTarget);
        // The switch off clears the target.
        ((CompoundButton) dialog.findViewById(R.id.switchTarget)).setChecked(false);
        // Switching the target off takes effect at once: targetNumber becomes 0, targetEnabled
        // false, and the target text is GONE.
        assertEquals(0, activity.targetNumber);
        assertFalse(activity.targetEnabled);
        assertEquals(View.GONE, activity.targetText.getVisibility());
    }

    @Test
    public void settingsButtonsShowAndFlipState() {
        MainActivity activity = start();
        touch(activity.settingsImage);
        Dialog dialog = dialog();
        TextView vibration = dialog.findViewById(R.id.vibrationTxt);
        // Vibration starts off and shows app_s8 on btn_red; one click turns it on, showing app_s7
        // on btn_green.
        assertEquals(activity.getString(R.string.app_s8), vibration.getText().toString());
        assertEquals(R.drawable.btn_red, shadowOf(vibration.getBackground()).getCreatedFromResId());
        click(dialog, R.id.vibrationTxt);
        assertTrue(activity.vibrateEnabled);
        assertEquals(activity.getString(R.string.app_s7), vibration.getText().toString());
        assertEquals(R.drawable.btn_green, shadowOf(vibration.getBackground()).getCreatedFromResId());
        // Voice starts on, so one click turns it off.
        click(dialog, R.id.voiceTxt);
        assertFalse(activity.voiceEnabled);
        click(dialog, R.id.nightModeTxt);
        assertEquals(View.VISIBLE, activity.nightModeBgImage.getVisibility());
        // The first night-mode click turns it on and shows the overlay; this second click turns it
        // off and hides the night-mode icon.
        click(dialog, R.id.nightModeTxt);
        assertEquals(View.GONE, activity.nightModeImage.getVisibility());
        click(dialog, R.id.exitBtn);
        assertFalse(dialog.isShowing());
        assertTrue(activity.settingsImage.isEnabled());
        // A tap outside the buttons closes it too.
        touch(activity.settingsImage);
        dialog = dialog();
        ((View) dialog.findViewById(R.id.exitBtn).getParent().getParent()).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.settingsImage.isEnabled());
    }

    @Test
    public void settingsFullscreenRestartsScreen() {
        MainActivity activity = start();
        touch(activity.settingsImage);
        // Fullscreen starts on, so one click turns it off, and the screen finishes and starts a
        // new MainActivity.
        click(dialog(), R.id.fullscreenTxt);
        assertFalse(activity.fullscreen);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsLinksOpenStorePages() {
        MainActivity activity = start();
        touch(activity.settingsImage);
        Dialog dialog = dialog();
        click(dialog, R.id.shareTxt);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser that wraps the share intent in EXTRA_INTENT, whose text
        // is the app's store page address.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.melvobex.counter",
                share.getStringExtra(Intent.EXTRA_TEXT));
        click(dialog, R.id.supportTxt);
        assertEquals("https://play.google.com/store/apps/details?id=com.melvobex.counter",
                shadowOf(activity).getNextStartedActivity().getDataString());
        click(dialog, R.id.ourApplicationsTxt);
        // Only the developer path of the other-apps link is checked.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("/developer?id="));
        click(dialog, R.id.targetSettingsTxt);
        // The target-settings entry opens the target dialog over settings, and it is found as the
        // latest dialog.
        assertNotNull(dialog().findViewById(R.id.editTextTarget));
    }

    @Test
    public void stateComesBackUnderSameKeys() {
        ActivityController<MainActivity> first = Screens.controller();
        MainActivity activity = first.get();
        // Fields are set directly on the activity so the test checks that teardown saves each one
        // under the key the next start reads.
        activity.count = 42;
        activity.targetNumber = 50;
        activity.targetEnabled = true;
        activity.vibrateEnabled = true;
        activity.nightMode = true;
        activity.speed = 10;
        activity.pitch = 90;
        activity.language = "tr_TR";
        activity.engine = "org.example.tts";
        activity.bodyBg = R.drawable.b3;
        // The full teardown runs before a new activity starts, and that new instance has only
        // preferences to read from.
        first.pause().stop().destroy();
        MainActivity next = Screens.start();
        assertEquals(42, next.count);
        assertEquals(50, next.targetNumber);
        assertTrue(next.targetEnabled && next.vibrateEnabled && next.nightMode);
        assertEquals(10, next.speed);
        assertEquals(90, next.pitch);
        assertEquals("tr_TR", next.language);
        assertEquals("org.example.tts", next.engine);
        assertEquals(R.drawable.b3, next.bodyBg);
    }

    @Test
    public void immersiveOnFocusAndBackGoesHome() {
        MainActivity activity = start();
        activity.onWindowFocusChanged(true);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Gaining focus sets exactly two flags, hidden navigation and sticky immersive mode, and
        // no others.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, flags);
        // Back starts the home screen instead of finishing, so the activity stays alive.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());
    }
}
