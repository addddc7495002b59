/*
 * Builds the reset confirmation dialog after the animation and sound. It inflates a layout chosen
 * by system language, shows the dialog with the activity's system bar state, then attaches
 * listeners. Exit and no dismiss the dialog through DismissClickListener action 1, and yes hands
 * the activity and the dialog to PurchaseClickListener with action 1. The dialog lives only in a
 * local, so each listener is given it directly.
 */
package app.listeners;

import android.app.Dialog;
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


// Handles a touch on the reset button: plays the reset sound and
// displays a confirmation dialog to the user.
public final class ResetTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public ResetTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        activity.resetImage.startAnimation(activity.countAnimation);
        // Android calls an OnTouchListener only while its view is enabled, so disabling the image
        // keeps the rest of the gesture's events from building more dialogs.
        activity.resetImage.setEnabled(false);
        activity.playSound(R.raw.reset);

        View dialogView;
        TextView dialogBtnYes;
        TextView dialogBtnNo;
        ImageView dialogBtnExit;
        MainActivity context = activity.self;
        LayoutInflater inflater;
        inflater = LayoutInflater.from(context);

        // Get system default language from user's settings
        String systemLanguage = Locale.getDefault().getLanguage();
        boolean containsFont = activity.fontList.contains(systemLanguage);
        boolean containsLanguage = activity.languageList.contains(systemLanguage);
        // A language in languageList but not in fontList gets dialog_reset_no_font; every other
        // case, for example one missing from languageList or listed in both, gets dialog_reset.
        if(!containsLanguage | containsFont) {
            dialogView = inflater.inflate(R.layout.dialog_reset,null);
        }
        else {
            dialogView = inflater.inflate(R.layout.dialog_reset_no_font,null);
        }
        dialogBtnExit = dialogView.findViewById(R.id.exitBtn);
        dialogBtnYes = dialogView.findViewById(R.id.yesTxt);
        dialogBtnNo = dialogView.findViewById(R.id.noTxt);
        AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = new AlertDialog.Builder(context);
        AlertController.AlertParams alert = alertDialogBuilder.a;
        alert.j = dialogView;
        alert.f = true;
        final Dialog alertDialog = alertDialogBuilder.a();
        // The window is shown while not focusable, takes the activity's system UI visibility
        // flags, and only then is made focusable, so the dialog opens with the activity's system
        // bar state; requireNonNull throws NullPointerException if there is no window.
        Objects.requireNonNull(alertDialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alertDialog.show();
        alertDialog.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


        alertDialog.setOnDismissListener(new ButtonEnableOnDismissListener(activity));
        dialogBtnExit.setOnClickListener(new DismissClickListener(alertDialog,1));
        dialogBtnNo.setOnClickListener(new DismissClickListener(alertDialog,1));
        // Action 2 only dismisses the held AlertDialog, so a tap on the dialog's background closes
        // it.
        dialogView.setOnClickListener(new LinkClickListener(alertDialog, 2));
        dialogBtnYes.setOnClickListener(new PurchaseClickListener(activity, 1, alertDialog));

        return false;
    }
}
