/*
 * Builds and shows the TTS settings dialog, or dismisses the language dialog, depending on kind.
 * For kind 0 it inflates one of two layouts and stores the dialog and several of its views on
 * MainActivity, where other listeners can reach them. It shows the dialog, then fills the controls
 * from the activity's state: the TTS switch, the engine label, the language name, and the speed
 * and pitch seek bars. Each control then gets its own listener, built with the activity, so every
 * change goes back to the activity's shared fields.
 */
package app.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.melvobex.counter.MainActivity;
import com.melvobex.counter.R;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Click listener for the TTS settings; chosen by {@link #kind}:
 *  0 opens the TTS settings dialog,
 *  any other value dismisses {@link MainActivity#ttsLanguageDialog}.
 */
public final class TtsSettingsClickListener implements View.OnClickListener {
    /**
     * 0 builds the settings dialog; every other value dismisses ttsLanguageDialog, which must
     * already exist.
     */
    public final int kind;
    public final MainActivity activity;

    public TtsSettingsClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                LayoutInflater layoutinflater = LayoutInflater.from(activity);
                String language = Locale.getDefault().getLanguage();
                boolean languageListContainsLang = activity.languageList.contains(language);
                View dialogView;
                // The non-short-circuit | evaluates both sides. dialog_speech is used when the
                // device language is missing from fontList or present in languageList, and
                // dialog_speech_no_font only when it is in fontList but not in languageList.
                // Example: a language in both lists gets dialog_speech.
                if (!activity.fontList.contains(language) | languageListContainsLang) {
                    dialogView = layoutinflater.inflate(R.layout.dialog_speech, null);
                } else {
                    dialogView = layoutinflater.inflate(R.layout.dialog_speech_no_font, null);
                }
                ImageView preferredEngineSettings = dialogView.findViewById(R.id.preferredEngineSettings);
                ImageView downloadEngineSettings = dialogView.findViewById(R.id.downloadEngineSettings);
                ImageView moreLanguageSettings = dialogView.findViewById(R.id.moreLanguageSettings);

                TextView preferredEngineTitle = dialogView.findViewById(R.id.preferredEngineTitle);
                TextView downloadEngineTxt = dialogView.findViewById(R.id.downloadEngineTxt);
                ImageView languageSettings = dialogView.findViewById(R.id.languageSettings);
                TextView moreLanguageTxt = dialogView.findViewById(R.id.moreLanguageTxt);
                ImageView deviceSettings = dialogView.findViewById(R.id.deviceSettings);

                TextView languageTitle = dialogView.findViewById(R.id.languageTitle);
                SwitchCompat switchCompat = dialogView.findViewById(R.id.switchTts);
                // These views are kept on the activity so other listeners can reach them; the
                // default branch of PurchaseClickListener updates titleText and subtitleText. They
                // are replaced each time the dialog opens.
                activity.titleText = dialogView.findViewById(R.id.preferredEngineTxt);
                TextView speedTitle = dialogView.findViewById(R.id.speedTitle);
                TextView pitchTitle = dialogView.findViewById(R.id.pitchTitle);

                TextView deviceTxt = dialogView.findViewById(R.id.deviceTxt);
                View exitBtn = dialogView.findViewById(R.id.exitBtn);
                TextView slowTxt = dialogView.findViewById(R.id.slowTxt);
                TextView fastTxt = dialogView.findViewById(R.id.fastTxt);
                // The seek bars and both buttons are stored on the activity before
                // updateButtonStates is called below.
                activity.speedSeekBar = dialogView.findViewById(R.id.seekBarSpeed);

                activity.pitchSeekBar = dialogView.findViewById(R.id.seekBarPitch);
                activity.subtitleText = dialogView.findViewById(R.id.languageTxt);
                activity.minusButton = dialogView.findViewById(R.id.resetTxt);
                activity.plusButton = dialogView.findViewById(R.id.playTxt);

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                AlertController.AlertParams params = dialogBuilder.a;
                params.j = dialogView;
                params.f = true;

                // Not focusable while showing, so the dialog keeps the activity's system UI flags.
                Window window = (activity.speechDialog = dialogBuilder.a()).getWindow();
                Objects.requireNonNull(window);
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                // Transparent background. Clearing FLAG_DIM_BEHIND keeps the activity undimmed.
                activity.speechDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // These window settings are applied before show(), so the first display already
                // uses them.
                activity.speechDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                activity.speechDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                activity.speechDialog.show();
                // Order matters: show the window while it is not focusable, copy the activity's
                // system UI visibility to it, then clear FLAG_NOT_FOCUSABLE so the dialog can
                // take input.
                activity.speechDialog.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
                activity.speechDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // A click on the dialog's own view goes to ActionClickListener with kind 1.
                dialogView.setOnClickListener(new ActionClickListener(activity, 1));
                // The switch takes ttsEnabled before its change listener is attached further down,
                // so setting it here does not fire that listener.
                switchCompat.setChecked(activity.ttsEnabled);

                // With TTS off, the controls become INVISIBLE and keep their layout space. The
                // switch and exitBtn stay visible so TTS can be turned back on.
                if (!activity.ttsEnabled) {
                    preferredEngineSettings.setVisibility(View.INVISIBLE);
                    downloadEngineSettings.setVisibility(View.INVISIBLE);
                    moreLanguageSettings.setVisibility(View.INVISIBLE);
                    preferredEngineTitle.setVisibility(View.INVISIBLE);
                    activity.titleText.setVisibility(View.INVISIBLE);
                    downloadEngineTxt.setVisibility(View.INVISIBLE);
                    languageSettings.setVisibility(View.INVISIBLE);
                    moreLanguageTxt.setVisibility(View.INVISIBLE);
                    activity.speedSeekBar.setVisibility(View.INVISIBLE);
                    activity.pitchSeekBar.setVisibility(View.INVISIBLE);
                    deviceSettings.setVisibility(View.INVISIBLE);
                    languageTitle.setVisibility(View.INVISIBLE);
                    activity.subtitleText.setVisibility(View.INVISIBLE);
                    speedTitle.setVisibility(View.INVISIBLE);
                    pitchTitle.setVisibility(View.INVISIBLE);
                    deviceTxt.setVisibility(View.INVISIBLE);
                    activity.minusButton.setVisibility(View.INVISIBLE);
                    slowTxt.setVisibility(View.INVISIBLE);
                    fastTxt.setVisibility(View.INVISIBLE);
                    activity.plusButton.setVisibility(View.INVISIBLE);
                }

                // The listener receives the dialog's local views along with the activity, so
                // toggling the switch can reach the same controls hidden above.
                switchCompat.setOnCheckedChangeListener(new ToggleAllViewsListener(activity, preferredEngineSettings, downloadEngineSettings, moreLanguageSettings, preferredEngineTitle, downloadEngineTxt, languageSettings, moreLanguageTxt, deviceSettings, languageTitle, speedTitle, pitchTitle, deviceTxt, slowTxt, fastTxt));
                // activity.tts must already be initialized when the dialog opens, because its
                // engine list is read here.
                List<TextToSpeech.EngineInfo> engines = activity.tts.getEngines();

                if (engines.size() > 0) {
                    // The label of the engine whose name equals activity.engine is shown; with no
                    // match, titleText keeps whatever the layout gave it.
                    for (int i = 0; i < engines.size(); i++) {
                        if (engines.get(i).name.equals(activity.engine)) {
                            activity.titleText.setText(engines.get(i).label);
                        }
                    }
                }
                preferredEngineTitle.setOnClickListener(new ClickAnimateListener(activity, preferredEngineTitle));
                preferredEngineSettings.setOnClickListener(new PurchaseClickListener(activity, 2, preferredEngineSettings));
                // A null language shows app_s33. Otherwise language is compared with
                // Locale.toString() of the engine's available languages on API 21 and later, or of
                // all locales before that, and the display name of the last match is used.
                // Example: "en_US" matches a Locale whose toString() is "en_US".
                if (activity.language == null) {
                    activity.subtitleText.setText(activity.getString(R.string.app_s33));
                } else if (Build.VERSION.SDK_INT >= 21) {
                    for (Locale locale : activity.tts.getAvailableLanguages()) {
                        if (locale.toString().equals(activity.language)) {
                            activity.subtitleText.setText(locale.getDisplayName());
                        }
                    }
                } else {
                    for (Locale locale : Locale.getAvailableLocales()) {
                        if (locale.toString().equals(activity.language)) {
                            activity.subtitleText.setText(locale.getDisplayName());
                        }
                    }
                }
                languageTitle.setOnClickListener(new ClickActionListener(activity, 0, languageTitle));
                languageSettings.setOnClickListener(new RetryClickListener(activity, languageSettings));
                deviceTxt.setOnClickListener(new AnimatedClickListener(activity, deviceTxt, 1));
                deviceSettings.setOnClickListener(new StoreLinkClickListener(activity, deviceSettings, 1));
                moreLanguageTxt.setOnClickListener(new ToggleClickListener(activity, moreLanguageTxt, 1));
                moreLanguageSettings.setOnClickListener(new AnimatedClickListener(activity, moreLanguageSettings, 0));
                downloadEngineTxt.setOnClickListener(new StoreLinkClickListener(activity, downloadEngineTxt, 0));
                downloadEngineSettings.setOnClickListener(new ToggleClickListener(activity, downloadEngineSettings, 2));
                // The seek bars start from the activity's stored speed and pitch, and
                // updateButtonStates runs only after both values are set.
                activity.speedSeekBar.setProgress(activity.speed);
                activity.pitchSeekBar.setProgress(activity.pitch);
                activity.updateButtonStates();

                activity.minusButton.setOnClickListener(new ProgressResetListener(activity, 0));
                activity.plusButton.setOnClickListener(new ProgressConfirmListener(activity, 0));
                // Both exitBtn and cancelling the dialog receive switchCompat, so either way of
                // closing the dialog has the switch's final state.
                exitBtn.setOnClickListener(new FullscreenClickListener(activity, switchCompat, 1));
                activity.speechDialog.setOnCancelListener(new CancelSaveListener(activity, switchCompat));
                return;
            }
            default: {
                // Throws NullPointerException if ttsLanguageDialog has not been created yet.
                activity.ttsLanguageDialog.dismiss();
                return;
            }
        }
    }
}
