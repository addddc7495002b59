/*
 * Robolectric tests of spoken counting and the speech settings dialog. TextToSpeech is shadowed by
 * Engine, so the tests choose the reported languages and read back the pitch and rate the screen
 * passed in. Before each test, two engines are registered for the TTS service intent, B before A,
 * so the engine list must sort them by label. speaking seeds preferences, starts the screen and
 * calls onInit itself so the screen proceeds as if the engine were ready. Tests then reach the
 * speech dialog through the settings icon and its speech entry.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeechTest.Engine.class)
public class SpeechTest {

    /** The host's engine: the languages it reports, and the pitch and rate it was given. */
    @Implements(TextToSpeech.class)
    public static class Engine extends ShadowTextToSpeech {
        static Set<Locale> languages = new HashSet<>();
        static float pitch, rate;

        @Implementation
        protected Set<Locale> getAvailableLanguages() {
            return languages;
        }

        @Implementation
        protected int setPitch(float value) {
            // Records the value for assertions and reports success so the screen carries on.
            pitch = value;
            return TextToSpeech.SUCCESS;
        }

        @Implementation
        protected int setSpeechRate(float value) {
            rate = value;
            return TextToSpeech.SUCCESS;
        }
    }

    @Before
    public void engines() {
        // German is reported here but never made available, and the language list test expects
        // only three rows, so languages that are reported but unavailable are left out.
        Engine.languages = new HashSet<>(Arrays.asList(Locale.US, new Locale("tr", "TR"), Locale.GERMAN));
        // B is registered before A so the engine list test shows sorting by label rather than by
        // registration order.
        register("org.b.tts", "B engine");
        register("org.a.tts", "A engine");
    }

    static void register(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = pkg;
        info.serviceInfo.name = pkg + ".Service";
        info.serviceInfo.nonLocalizedLabel = label;
        info.serviceInfo.applicationInfo = new ApplicationInfo();
        // Entries answer queries for INTENT_ACTION_TTS_SERVICE, the intent engines are listed by.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), info);
    }

    /** Resumes the screen with speech on and the engine answering onInit. */
    static MainActivity speaking(boolean languageAvailable) {
        // org.b.tts is saved as the chosen engine, so it is labelled "B engine" and is the checked
        // row in the engine list.
        prefs().edit().putBoolean("tts", true).putString("engine", "org.b.tts").apply();
        // When false, the default locale is never made available, which the missing-language test
        // relies on.
        if (languageAvailable) ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        MainActivity activity = start();
        // onInit is called by hand with SUCCESS so the screen goes on to set up the language.
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return activity;
    }

    static Dialog openSpeechSettings(MainActivity activity) {
        touch(activity.settingsImage);
        click(dialog(), R.id.ttsTxt);
        return dialog();
    }

    @Test
    public void countSpeaksTheNumber() {
        MainActivity activity = speaking(true);
        touch(activity.countButton);
        // The count reached by the tap, 1, is the text that gets spoken.
        assertEquals("1", shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void resumeReplacesTheEngineBinding() {
        prefs().edit().putBoolean("tts", true).apply();
        ActivityController<MainActivity> controller = Screens.controller();
        TextToSpeech first = controller.get().tts;
        // Resuming should shut the old engine down and bind a new TextToSpeech, which the two
        // checks below tell apart by instance.
        controller.pause().resume();
        assertTrue(shadowOf(first).isShutdown());
        assertFalse(shadowOf(controller.get().tts).isShutdown());
    }

    @Test
    public void speakClampsSpeedAndPitch() {
        MainActivity activity = speaking(true);
        // The play test shows rate and pitch are progress/50 (80 gives 1.6); speed 2 would give
        // 0.04 and is raised to the 0.1 floor, while pitch 100 gives 2.0, the top.
        activity.speed = 2;
        activity.pitch = 100;
        activity.speak("5");
        assertEquals(0.1f, Engine.rate, 1e-6);
        assertEquals(2f, Engine.pitch, 1e-6);
        // QUEUE_FLUSH drops anything still queued, so a new number replaces one being spoken.
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(activity.tts).getQueueMode());
    }

    @Test
    public void settingsShowNamesAndSwitchHidesControls() {
        MainActivity activity = speaking(true);
        Dialog dialog = openSpeechSettings(activity);
        assertEquals("B engine", ((TextView) dialog.findViewById(R.id.preferredEngineTxt)).getText().toString());
        // No language is saved, so the label is app_s33, the same text as the default row of the
        // language list.
        assertEquals(activity.getString(R.string.app_s33), ((TextView) dialog.findViewById(R.id.languageTxt)).getText().toString());
        // 41 is the default speed progress, the value reset also restores.
        assertEquals(41, ((SeekBar) dialog.findViewById(R.id.seekBarSpeed)).getProgress());
        CompoundButton speech = dialog.findViewById(R.id.switchTts);
        assertTrue(speech.isChecked());
        speech.setChecked(false);
        // Every control here turns INVISIBLE when speech is switched off and VISIBLE again when it
        // is switched on.
        int[] controls = {R.id.preferredEngineSettings, R.id.downloadEngineSettings, R.id.moreLanguageSettings,
                R.id.preferredEngineTitle, R.id.preferredEngineTxt, R.id.downloadEngineTxt, R.id.languageSettings,
                R.id.moreLanguageTxt, R.id.seekBarSpeed, R.id.seekBarPitch, R.id.deviceSettings, R.id.languageTitle,
                R.id.languageTxt, R.id.speedTitle, R.id.pitchTitle, R.id.deviceTxt, R.id.resetTxt, R.id.slowTxt,
                R.id.fastTxt, R.id.playTxt};
        for (int id : controls) assertEquals(View.INVISIBLE, dialog.findViewById(id).getVisibility());
        speech.setChecked(true);
        for (int id : controls) assertEquals(View.VISIBLE, dialog.findViewById(id).getVisibility());
        speech.setChecked(false);
        click(dialog, R.id.exitBtn);
        assertFalse(activity.ttsEnabled);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playResetAndCancelKeepBars() {
        MainActivity activity = speaking(true);
        Dialog dialog = openSpeechSettings(activity);
        ((SeekBar) dialog.findViewById(R.id.seekBarSpeed)).setProgress(80);
        ((SeekBar) dialog.findViewById(R.id.seekBarPitch)).setProgress(25);
        click(dialog, R.id.playTxt);
        // Play speaks the sample "33" at the bar values: rate 80/50 = 1.6 and pitch 25/50 = 0.5.
        assertEquals("33", shadowOf(activity.tts).getLastSpokenText());
        assertEquals(1.6f, Engine.rate, 1e-6);
        assertEquals(0.5f, Engine.pitch, 1e-6);
        // Reset puts speed back to 41 and pitch to 47 in both the bars and the activity.
        click(dialog, R.id.resetTxt);
        assertEquals(41, ((SeekBar) dialog.findViewById(R.id.seekBarSpeed)).getProgress());
        assertEquals(47, activity.pitch);
        ((SeekBar) dialog.findViewById(R.id.seekBarSpeed)).setProgress(60);
        // Cancelling keeps the bar values rather than discarding them, so speed 60 is stored in
        // the activity.
        dialog.cancel();
        idle();
        assertEquals(60, activity.speed);
    }

    @Test
    public void missingLanguageGreysControls() {
        // With no available language, the speech controls are disabled and play shows the grey
        // btn_x_gray background.
        MainActivity activity = speaking(false);
        assertFalse(activity.controlsEnabled);
        Dialog dialog = openSpeechSettings(activity);
        assertFalse(dialog.findViewById(R.id.playTxt).isEnabled());
        assertFalse(dialog.findViewById(R.id.resetTxt).isEnabled());
        assertFalse(dialog.findViewById(R.id.seekBarPitch).isEnabled());
        assertEquals(R.drawable.btn_x_gray, shadowOf(dialog.findViewById(R.id.playTxt).getBackground()).getCreatedFromResId());
    }

    @Test
    public void engineListSortedAndPickSwitches() {
        MainActivity activity = speaking(true);
        Dialog settings = openSpeechSettings(activity);
        click(settings, R.id.preferredEngineSettings);
        ListView list = dialog().findViewById(R.id.listView);
        // The window is as wide as an alert dialog, so the list shows both labels whole.
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.ttsLabelTxt);
            assertTrue(label.getWidth() >= label.getPaint().measureText(label.getText().toString()));
        }
        // getView builds fresh rows from the adapter, independent of the rows laid out on screen.
        View first = list.getAdapter().getView(0, null, list);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("A engine", ((TextView) first.findViewById(R.id.ttsLabelTxt)).getText().toString());
        assertFalse(((CompoundButton) first.findViewById(R.id.radioBtn)).isChecked());
        // The saved engine, "B engine", sorts second, so only that row's radio button is checked.
        assertTrue(((CompoundButton) second.findViewById(R.id.radioBtn)).isChecked());
        TextToSpeech before = activity.tts;
        // Picking A saves org.a.tts, clears the saved language, binds a new TextToSpeech, and
        // resets the open dialog's language label to the default text.
        first.performClick();
        idle();
        assertEquals("org.a.tts", activity.engine);
        assertNull(activity.language);
        assertTrue(activity.tts != before);
        assertEquals(activity.getString(R.string.app_s33), ((TextView) settings.findViewById(R.id.languageTxt)).getText().toString());
    }

    @Test
    public void languageListDefaultFirstThenSorted() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("tr", "TR"));
        MainActivity activity = speaking(true);
        Dialog settings = openSpeechSettings(activity);
        click(settings, R.id.languageSettings);
        ListView list = dialog().findViewById(R.id.listView);
        // Three rows: the default entry first, then the available reported languages sorted by
        // display name (US English, then Turkish), with German left out.
        assertEquals(3, list.getAdapter().getCount());
        String[] labels = new String[3];
        for (int i = 0; i < 3; i++) {
            labels[i] = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.ttsLabelTxt)).getText().toString();
        }
        assertEquals(activity.getString(R.string.app_s33), labels[0]);
        assertEquals(Locale.US.getDisplayName(), labels[1]);
        assertEquals(new Locale("tr", "TR").getDisplayName(), labels[2]);
        list.getAdapter().getView(2, null, list).performClick();
        idle();
        // The pick is saved as language_country, here tr_TR.
        assertEquals("tr_TR", activity.language);
        // The saved code reaches the engine as language and country.
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // After a new onInit, tr_TR is split into Locale("tr", "TR") for the engine, and the
        // controls turn on because that locale was made available.
        assertEquals(new Locale("tr", "TR"), shadowOf(activity.tts).getCurrentLanguage());
        assertTrue(activity.controlsEnabled);
        assertEquals(labels[2], ((TextView) settings.findViewById(R.id.languageTxt)).getText().toString());
    }

    @Test
    public void helpersToastWhereNothingHandlesThem() {
        MainActivity activity = speaking(true);
        // With checkActivities(true), startActivity fails when nothing resolves the intent, and
        // each helper answers with the app_s4 toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.installTtsData();
        assertEquals(activity.getString(R.string.app_s4), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.openTtsSettings();
        assertEquals(activity.getString(R.string.app_s4), ShadowToast.getTextOfLatestToast());
        // Switched off again so the next starts are only recorded and need no resolving activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        Dialog settings = openSpeechSettings(activity);
        click(settings, R.id.moreLanguageSettings);
        Intent install = shadowOf(activity).getNextStartedActivity();
        // The install intent is aimed at the chosen engine's package, org.b.tts.
        assertEquals("android.speech.tts.engine.INSTALL_TTS_DATA", install.getAction());
        assertEquals("org.b.tts", install.getPackage());
        click(settings, R.id.downloadEngineTxt);
        // The download entry opens a store search for text-to-speech engines.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("search?q=text+to+speech"));
    }
}
