package app.listeners;

import android.speech.tts.TextToSpeech;

import com.melvobex.counter.MainActivity;

import java.util.Locale;

// Called when TTS initialization is finished.
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final MainActivity activity;
    public TtsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            boolean defaultLocale = (activity.language == null);
            int result;
            if(defaultLocale)
                result = activity.tts.setLanguage(Locale.getDefault());
            else
                // The saved code is a locale's string form such as "tr_TR", so its country counts.
                result = activity.tts.setLanguage(Locale.forLanguageTag(activity.language.replace('_', '-')));
            // Controls stay disabled when voice data is missing, the language is unsupported, or
            // initialisation failed.
            activity.controlsEnabled = (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED);
        }
        else {
            activity.controlsEnabled = false;
        }
        // onInit can arrive before speechDialog is created, so states are refreshed only once it
        // exists.
        if (activity.speechDialog != null) {
            activity.updateButtonStates();
        }
    }
}
