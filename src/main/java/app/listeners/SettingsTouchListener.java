/*
 * Opens the settings dialog on a touch of the settings image. It picks a layout by system
 * language, shows the dialog with the activity's system bar state, keeps it in
 * activity.settingsDialog and binds each entry to its listener. Switch labels are drawn from the
 * activity's current flags before their toggle listeners are attached. The remove-ad entry depends
 * on showAd and on whether skuDetailsList is loaded.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.melvobex.counter.MainActivity;
import com.melvobex.counter.R;

import java.util.Locale;
import java.util.Objects;


public final class SettingsTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public SettingsTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.settingsImage.startAnimation(activity.countAnimation);
        // Android skips an OnTouchListener while its view is disabled, so the rest of the gesture
        // cannot open a second dialog; DialogDismissListener re-enables the image when the dialog
        // closes.
        activity.settingsImage.setEnabled(false);
        TextView dialogBtnRemoveAd;
        View dialogLayout;
        TextView dialogOurApplications;
        TextView dialogSupport;
        TextView dialogShare;
        TextView dialogVoice;
        TextView dialogNightMode;
        TextView dialogFullscreen;
        ImageView dialogBtnExit;
        TextView dialogVibration;
        TextView dialogSettings;
        TextView dialogTtsSettings;
        Context context = activity.self;

        // Use corresponding layout depends on language
        LayoutInflater inflater = LayoutInflater.from(context);
        // Get system default language from user's settings
        String systemLanguage = Locale.getDefault().getLanguage();
        boolean containsFont = activity.fontList.contains(systemLanguage);
        boolean containsLanguage = activity.languageList.contains(systemLanguage);
        // Same choice as the reset dialog: dialog_settings_no_font only for a language in
        // languageList and absent from fontList, dialog_settings otherwise.
        if(!containsLanguage | containsFont) {
            dialogLayout = inflater.inflate(R.layout.dialog_settings,null);
        }
        else {
            dialogLayout = inflater.inflate(R.layout.dialog_settings_no_font,null);
        }

        dialogOurApplications = dialogLayout.findViewById(R.id.ourApplicationsTxt);
        dialogSettings = dialogLayout.findViewById(R.id.targetSettingsTxt);
        dialogFullscreen = dialogLayout.findViewById(R.id.fullscreenTxt);
        dialogVibration = dialogLayout.findViewById(R.id.vibrationTxt);
        dialogNightMode = dialogLayout.findViewById(R.id.nightModeTxt);
        dialogSupport = dialogLayout.findViewById(R.id.supportTxt);
        dialogVoice = dialogLayout.findViewById(R.id.voiceTxt);
        dialogShare = dialogLayout.findViewById(R.id.shareTxt);
        dialogBtnExit = dialogLayout.findViewById(R.id.exitBtn);
        dialogTtsSettings = dialogLayout.findViewById(R.id.ttsTxt);
        dialogBtnRemoveAd = dialogLayout.findViewById(R.id.adTxt);
        AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = new AlertDialog.Builder(context);
        AlertController.AlertParams alert = alertDialogBuilder.a;
        alert.j = dialogLayout;
        alert.f = true;

        // Stored on the activity because the exit button and the root view dismiss it through
        // activity.settingsDialog.
        activity.settingsDialog = alertDialogBuilder.a();
        // Shown while not focusable, given the activity's system UI flags, then made focusable, so
        // the dialog keeps the activity's system bar state; requireNonNull turns a missing window
        // into NullPointerException.
        Objects.requireNonNull(activity.settingsDialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        activity.settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.settingsDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        activity.settingsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.settingsDialog.show();
        activity.settingsDialog.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        activity.settingsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        activity.settingsDialog.setOnDismissListener(new DialogDismissListener(activity));
        // The exit button and a tap on the root view both close whichever dialog
        // activity.settingsDialog holds at click time, which is the one assigned above.
        dialogBtnExit.setOnClickListener(new DismissClickListener(activity, 0));
        dialogLayout.setOnClickListener(new BackClickListener(activity, 0));
        // Vibration switch
        activity.setButtonState(dialogVibration,activity.vibrateEnabled);
        // ToggleClickListener action 0 flips vibrateEnabled and redraws this same label; the
        // voice, night mode and fullscreen switches below follow the same pattern with their own
        // listeners.
        dialogVibration.setOnClickListener(new ToggleClickListener(activity, dialogVibration, 0));
        // Voice switch
        activity.setButtonState(dialogVoice,activity.voiceEnabled);
        dialogVoice.setOnClickListener(new VoiceToggleListener(activity, dialogVoice));
        // Night mode switch
        activity.setButtonState(dialogNightMode,activity.nightMode);
        dialogNightMode.setOnClickListener(new ModeToggleListener(activity, dialogNightMode));
        // Fullscreen switch
        activity.setButtonState(dialogFullscreen,activity.fullscreen);
        // FullscreenClickListener action 0 also finishes and restarts the activity with its own
        // intent after flipping fullscreen.
        dialogFullscreen.setOnClickListener(new FullscreenClickListener(activity, dialogFullscreen,0));
        dialogTtsSettings.setOnClickListener(new TtsSettingsClickListener(activity,0));
        dialogShare.setOnClickListener(new ShareDialogClickListener(activity,0));
        // Action 1 opens this app's store listing, and action 0 opens the developer's page of
        // apps.
        dialogSupport.setOnClickListener(new LinkClickListener(activity,1));
        dialogOurApplications.setOnClickListener(new LinkClickListener(activity, 0));

        // Ads are still shown
        if(activity.showAd) {
            // Check SKU details list retrieved properly
            if(activity.skuDetailsList != null) {
                // Each entry whose c field equals the package name plus _remove_ad sets the button
                // text and the purchase listener; for a package a.b the key is a.b_remove_ad. If
                // several match, the last one wins, and if none match, the button keeps its layout
                // text and gets no listener here.
                for(f2.j_2 p : activity.skuDetailsList) {
                    if(p.c.equals(context.getPackageName() + "_remove_ad")) {
                        f2.j_2.a_2 remove_ads_product_details = p.a();
                        // A null result from p.a() throws NullPointerException here, so the
                        // listeners after this loop are never attached.
                        Objects.requireNonNull(remove_ads_product_details);
                        String title = remove_ads_product_details.a;
                        dialogBtnRemoveAd.setText(title);
                        dialogBtnRemoveAd.setOnClickListener(new PurchaseClickListener(activity,0, p));
                    }
                }
            }
            else {
                // With no product list loaded, the ad heading and button become INVISIBLE, which
                // keeps their space so the other entries do not shift.
                TextView adTitle = dialogLayout.findViewById(R.id.adTitle);
                adTitle.setVisibility(View.INVISIBLE);
                dialogBtnRemoveAd.setVisibility(View.INVISIBLE);
            }
        }
        else {
            // With ads already off, the same button is relabelled and handed to
            // LinkClickListener, which opens the store listing, instead.
            dialogBtnRemoveAd.setText(activity.getString(R.string.app_s5));
            dialogBtnRemoveAd.setOnClickListener(new LinkClickListener(activity,1));
        }
        // ActionClickListener action 0 opens the target dialog through showTargetDialog.
        dialogSettings.setOnClickListener(new ActionClickListener(activity,0));
        // False leaves the touch unconsumed, so the image's own touch handling still runs.
        return false;
    }
}
