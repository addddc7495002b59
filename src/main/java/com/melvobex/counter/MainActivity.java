/*
 * Runs the counter's main screen. onCreate loads saved settings into the public fields, sizes the
 * layout, starts the billing connection and, if showAd is set, ad setup, then attaches the touch
 * listeners that act on those fields. onPause writes the same fields back under the same keys, so
 * any new setting must be added in both places. onResume re-checks purchases when billing is
 * connected and rebuilds the text-to-speech engine, which speak and both voice dialogs depend on.
 * Purchase results reach handlePurchases or applyPurchaseState, which hide the ad container and
 * clear showAd when a remove-ad purchase is found.
 */
package com.melvobex.counter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.i2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.a.y;
import com.applovin.exoplayer2.a0;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.w22;

import e4.e_2;

import f.g_2;

import f2.c0_2;
import f2.d0_2;
import f2.f0_2;
import f2.g0_2;
import f2.i_2;
import f2.j_2;
import f2.k_2;
import f2.m_2;
import f2.n_2;

import checks.FloorsTargetCheckListener;
import handlers.CountTouchListener;
import app.listeners.AnimatedTouchListener;
import app.listeners.TtsInitListener;
import app.listeners.PurchaseClickListener;
import app.listeners.TtsSettingsClickListener;
import app.listeners.RemoveAdsPurchase;
import app.listeners.ProgressResetListener;
import app.listeners.ProgressConfirmListener;
import app.listeners.AdInitListener;
import app.listeners.ClickActionListener;
import app.listeners.CollatorComparator;
import app.listeners.EngineLabelComparator;
import app.listeners.ResetTouchListener;
import app.listeners.SettingsTouchListener;
import app.listeners.DismissClickListener;
import app.listeners.ShareDialogClickListener;
import app.listeners.ToggleVisibilityListener;
import app.listeners.ThemeOpenTouchListener;
import app.listeners.TargetConfirmListener;
import app.listeners.CheckedFlagListener;
import app.listeners.ExclusiveCheckListener;
import app.listeners.LinkClickListener;

import java.text.Collator;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import n7.o;

import org.json.JSONObject;

import p7.f_2;

import s7.l_2;
import s7.p_2;

import t5.q_2;

/**
 * The five interface methods are e, b, d, c and a near the end. This activity passes itself as
 * `this` to the billing client and to the requests it builds, and those results arrive through
 * these methods.
 */
public class MainActivity extends g_2
        implements n_2, i_2, f2.b_2, k_2, m_2 {

    /**
     * Each of these flags is read from preferences in onCreate and written back in onPause under
     * the matching key.
     */
    public boolean vibrationFloorsTarget, vibrationTarget, stopTarget, targetEnabled, fullscreen, voiceEnabled, showAd;
    public SharedPreferences.Editor prefsEditor;
    public TextToSpeech tts;
    public ImageView countButton, resetImage, nightModeImage, settingsImage, themeImage, nightModeBgImage;
    public TextView targetText, countText, titleText, subtitleText, minusButton, plusButton;
    public Locale turkishLocale;
    public Animation countAnimation;
    public Vibrator vibrator;
    /**
     * pitch and speed hold seek-bar values, and speak divides them by 50. screenHeight and
     * screenWidth are measured in onCreate as if the device were in portrait.
     */
    public int loginCount, count, pitch, speed, targetNumber, bodyBg, screenHeight, screenWidth;
    public String language;
    public FrameLayout adContainer;
    public e_2 bannerAd;
    public f2.d_2 billingClient;
    public SeekBar speedSeekBar, pitchSeekBar;
    /**
     * This flag is read only by updateButtonStates, which enables or greys out the minus and plus
     * buttons and both seek bars together.
     */
    public boolean controlsEnabled = false;
    public boolean vibrateEnabled, nightMode, ttsEnabled;
    /**
     * This is only the fallback engine package. onCreate replaces it with the saved "engine"
     * value, and initTts and installTtsData both use it.
     */
    public String engine = "com.google.android.tts";
    public final AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, .5f);

    public AlertDialog settingsDialog, ttsLanguageDialog, ttsEngineDialog, speechDialog;
    public List<j_2> skuDetailsList;

    /**
     * Both voice dialogs share this one list. Each dialog refills it when it opens, and the
     * matching adapter reads it by position, so the list belongs to whichever dialog opened last.
     */
    public final ArrayList<TtsOption> ttsOptions = new ArrayList<>();
    public List<String> languageList, fontList;

    public static final int DEFAULT_FLAG = View.SYSTEM_UI_FLAG_VISIBLE;

    /**
     * This alias to the activity is used wherever a Context is needed, including inside listeners
     * built here.
     */
    public final MainActivity self = this;

    public final androidx.activity.result.d_2 permissionLauncher;

    /**
     * The result launcher is registered in the constructor, before the activity is created. Its
     * key joins the prefix "activity_rq#" with a counter value that is incremented on each call,
     * so every registration gets a distinct key. onCreate uses this launcher to request
     * notification permission.
     */
    public MainActivity() {
        super();
        d.c_2 contract = new d.c_2();
        a0 callback = new a0(5);
        permissionLauncher = k.c("activity_rq#" + j.getAndIncrement(), this, contract, callback);
    }

    /**
     * Opens the system text-to-speech settings screen by action name. If no activity handles that
     * action, the app_s4 toast is shown instead.
     */
    public final void openTtsSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.android.settings.TTS_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(self, getString(R.string.app_s4), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the voice-language picker. The window is made non-focusable before show() and given
     * the activity's current system UI visibility afterwards, then made focusable again. This
     * keeps the bars hidden in fullscreen mode from returning when the dialog opens. tts must
     * already exist; onResume creates it through initTts.
     */
    public final void showLanguageDialog() {
        View view = LayoutInflater.from(self).inflate(R.layout.dialog_tts_selection, null);
        TextView cancelTxt = view.findViewById(R.id.cancelTxt);
        ListView listView = view.findViewById(R.id.listView);
        TextView titleTxt = view.findViewById(R.id.titleTxt);
        AlertDialog.Builder builder = new AlertDialog.Builder(self);
        builder.a.j = view;
        builder.a.f = true;
        ttsLanguageDialog = builder.a();
        Objects.requireNonNull(ttsLanguageDialog.getWindow())
                .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ttsLanguageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ttsLanguageDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        ttsLanguageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ttsLanguageDialog.show();
        ttsLanguageDialog.getWindow()
                .getDecorView()
                .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        ttsLanguageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        cancelTxt.setOnClickListener(new TtsSettingsClickListener(this, 1));
        view.setOnClickListener(new ShareDialogClickListener(this, 1));
        titleTxt.setText(getString(R.string.app_s32));
        // The engine dialog may have left its entries here, so the list is cleared before language
        // entries are added.
        ttsOptions.clear();
        // On API 21 and above, only locales that carry a country are kept: "en_US" is listed but
        // plain "en" is not. Older systems scan every installed locale and keep those with full
        // country support and no variant.
        if (Build.VERSION.SDK_INT >= 21) {
            Set<Locale> voices = tts.getAvailableLanguages();
            for (Locale voice : voices) {
                if (voice.getCountry().length() > 0) {
                    ttsOptions.add(new TtsOption(voice.getDisplayName(), voice.toString()));
                }
            }
        } else {
            for (Locale locale : Locale.getAvailableLocales()) {
                if (tts.isLanguageAvailable(locale) == TextToSpeech.LANG_COUNTRY_AVAILABLE && locale.getVariant().length() == 0) {
                    ttsOptions.add(new TtsOption(locale.getDisplayName(), locale.toString()));
                }
            }
        }
        // At PRIMARY strength the collator ignores case and accent differences, so "e" and "É"
        // compare equal. The list is sorted with CollatorComparator using this collator.
        Collator coll = Collator.getInstance(Locale.getDefault());
        coll.setStrength(Collator.PRIMARY);
        Collections.sort(ttsOptions, new CollatorComparator(coll));
        // After sorting, an entry with a null code is placed at index 0. LanguageAdapter shows it
        // as checked when no language has been chosen.
        ttsOptions.add(0, new TtsOption(getString(R.string.app_s33), null));
        listView.setAdapter(new LanguageAdapter());
    }

    /**
     * Sends the install-voice-data request only to the current engine package. If that package has
     * no matching activity, the app_s4 toast is shown.
     */
    public final void installTtsData() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
            intent.setPackage(engine);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(self, getString(R.string.app_s4), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the engine picker with the same window steps as showLanguageDialog, so the hidden
     * system bars stay hidden.
     */
    public final void showEngineDialog() {
        View view = LayoutInflater.from(self).inflate(R.layout.dialog_tts_selection, null);
        TextView cancelTxt = view.findViewById(R.id.cancelTxt);
        ListView listView = view.findViewById(R.id.listView);
        AlertDialog.Builder builder = new AlertDialog.Builder(self);
        builder.a.j = view;
        builder.a.f = true;
        ttsEngineDialog = builder.a();
        Objects.requireNonNull(ttsEngineDialog.getWindow())
                .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        ttsEngineDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ttsEngineDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        ttsEngineDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ttsEngineDialog.show();
        ttsEngineDialog.getWindow()
                .getDecorView()
                .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        ttsEngineDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        cancelTxt.setOnClickListener(new ProgressResetListener(this, 1));
        view.setOnClickListener(new ProgressConfirmListener(this, 1));
        final List<TextToSpeech.EngineInfo> engines = tts.getEngines();
        // If getEngines returns nothing, ttsOptions keeps whatever it held before and the list
        // view gets no adapter, so the dialog shows an empty list.
        if (engines.size() > 0) {
            ttsOptions.clear();
            for (int i = 0; i < engines.size(); i++) {
                ttsOptions.add(new TtsOption(engines.get(i).label, engines.get(i).name));
            }
            Collator coll = Collator.getInstance(Locale.getDefault());
            coll.setStrength(Collator.PRIMARY);
            Collections.sort(ttsOptions, new EngineLabelComparator(coll));
            listView.setAdapter(new EngineAdapter());
        }
    }

    /**
     * onCreate does not look up minusButton, plusButton or the two seek bars, so all four must be
     * assigned before this runs.
     */
    public final void updateButtonStates() {
        if (controlsEnabled) {
            minusButton.setTextColor(Color.parseColor("#FFC8C9"));
            minusButton.setBackgroundResource(R.drawable.btn_x_red);
            plusButton.setBackgroundResource(R.drawable.btn_x_blue);
            speedSeekBar.setEnabled(true);
            pitchSeekBar.setEnabled(true);
            minusButton.setEnabled(true);
            plusButton.setEnabled(true);
        } else {
            minusButton.setTextColor(Color.parseColor("#FFFFFF"));
            minusButton.setBackgroundResource(R.drawable.btn_x_gray);
            plusButton.setBackgroundResource(R.drawable.btn_x_gray);
            speedSeekBar.setEnabled(false);
            pitchSeekBar.setEnabled(false);
            minusButton.setEnabled(false);
            plusButton.setEnabled(false);
        }
    }

    /**
     * An invalid URL and a URL with no app to open it both lead to the same app_s4 toast.
     */
    public final void openUrl(String url) {
        Context ctx = self;
        try {
            if (!URLUtil.isValidUrl(url)) {
                Toast.makeText(ctx, getString(R.string.app_s4), Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                ctx.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ctx, getString(R.string.app_s4), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A seek value of 50 gives normal pitch or rate (1.0). The defaults give 47 / 50 = 0.94 for
     * pitch and 41 / 50 = 0.82 for rate. Values below 5 are raised to 0.1; for example, 3 / 50 =
     * 0.06 becomes 0.1.
     */
    public final void speak(String text) {
        float pitchFrg = (float) pitch / 50;
        float speedFrg = (float) speed / 50;
        if (pitchFrg < 0.1) pitchFrg = 0.1f;
        if (speedFrg < 0.1) speedFrg = 0.1f;
        tts.setPitch(pitchFrg);
        tts.setSpeechRate(speedFrg);
        // QUEUE_FLUSH drops any speech still playing or queued, so a fast run of counts speaks
        // only the latest one.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public final void onBackPressed() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startActivity(startMain);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View constraintLayout = findViewById(R.id.constraintLayout);
        ImageView bodyImage = findViewById(R.id.bodyImageView);
        settingsImage = findViewById(R.id.settingsImageView);
        adContainer = findViewById(R.id.ad_view_container);
        nightModeImage = findViewById(R.id.nightModeImage);
        themeImage = findViewById(R.id.themeImageView);
        resetImage = findViewById(R.id.resetImageView);
        nightModeBgImage = findViewById(R.id.nightModeBg);
        targetText = findViewById(R.id.targetTxt);
        countText = findViewById(R.id.countTxt);
        countButton = findViewById(R.id.countBtn);
        // On API 33 and above, the notification permission is requested only when the system
        // reports that no rationale is due.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                permissionLauncher.z("android.permission.POST_NOTIFICATIONS");
            }
        }

        // The file name is the package name plus "_preferences", the same name the default shared
        // preferences use. Any other code that reads that file therefore sees these keys.
        final SharedPreferences sp = self.getSharedPreferences(self.getPackageName() + "_preferences", MODE_PRIVATE);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        countAnimation = AnimationUtils.loadAnimation(self, R.anim.count);
        turkishLocale = new Locale("tr");
        prefsEditor = sp.edit();
        // The "login" count goes up only on launches with an active network connection. It is
        // saved at once because onPause does not write it.
        loginCount = sp.getInt("login", 0);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) self.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if (isConnected) {
            loginCount++;
            prefsEditor.putInt("login", loginCount).apply();
        }
        // The connection is queried a second time here, and this new result decides whether the
        // review request runs.
        NetworkInfo info = ((ConnectivityManager) self.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connectedNow = info != null && info.isConnected();
        if (connectedNow) {
            // Ask for an in-app review on the third launch with a network connection
            if (loginCount == 3) {
                Context ctx = self;
                Context appCtx = ctx.getApplicationContext();
                if (appCtx == null) appCtx = ctx;
                // The request result is held in flow. Lacking a connection, flow is completed at
                // once with error value k7.a_2(-1, 1) under the lock on flow.a. Otherwise flow is
                // taken from the l_2 passed along with the p7.d_2 request. In both cases the y
                // listener is then attached to flow on executor s7.e_2.a.
                w22 mgr = new w22(new f_2(appCtx));
                f_2 reviewService = (f_2) mgr.d;
                Object[] logArgs = {reviewService.b};
                n7.e_2 logger = f_2.c;
                logger.d("requestInAppReview (%s)", logArgs);
                o connection = reviewService.a;
                p_2 flow;
                if (connection == null) {
                    logger.b("Play Store app is either not installed or not the official version");
                    k7.a_2 error = new k7.a_2(-1, 1);
                    flow = new p_2<>();
                    // Completing flow a second time throws, so this block sets the completion flag
                    // and the error only once, while holding the lock.
                    synchronized (flow.a) {
                        if (flow.c) {
                            throw new IllegalStateException("Task is already complete");
                        }
                        flow.c = true;
                        flow.e = error;
                    }
                    flow.b.b(flow);
                } else {
                    l_2 source = new l_2();
                    connection.b(new p7.d_2(reviewService, source, source), source);
                    flow = source.a;
                }
                y reviewListener = new y(this, mgr);
                s7.o executor = s7.e_2.a;
                s7.g_2 completeListener = new s7.g_2(executor, reviewListener);
                flow.b.a(completeListener);
                flow.e();
            }
        }

        // The defaults here apply on first launch: target vibration, fullscreen, ads and voice are
        // on, floors vibration and stopping at the target are off, speed is 41 and pitch is 47.
        vibrationFloorsTarget = sp.getBoolean("vibrationFloorsTarget", false);
        vibrationTarget = sp.getBoolean("vibrationTarget", true);
        stopTarget = sp.getBoolean("stopTarget", false);
        fullscreen = sp.getBoolean("fullscreen", true);
        speed = sp.getInt("seekBarSpeed", 41);
        pitch = sp.getInt("seekBarPitch", 47);
        nightMode = sp.getBoolean("nightMode", false);
        targetNumber = sp.getInt("targetNumber", 0);
        vibrateEnabled = sp.getBoolean("vibrate", false);
        language = sp.getString("language", null);
        targetEnabled = sp.getBoolean("target", false);
        showAd = sp.getBoolean("showAd", true);
        voiceEnabled = sp.getBoolean("voice", true);
        bodyBg = sp.getInt("bodyBg", R.drawable.b1);
        ttsEnabled = sp.getBoolean("tts", false);
        engine = sp.getString("engine", engine);
        count = sp.getInt("count", 0);
        WindowManager windowManager = (WindowManager) self.getSystemService(Context.WINDOW_SERVICE);
        int orientation = self.getResources().getConfiguration().orientation;
        @SuppressWarnings("deprecation")
        Display display = windowManager.getDefaultDisplay();
        Point outPoint = new Point();
        // In fullscreen mode the real display size, including system bars, is measured. Otherwise
        // only the area left to the app is measured.
        if (fullscreen) {
            display.getRealSize(outPoint);
        } else {
            display.getSize(outPoint);
        }
        // The axes are swapped in landscape, so a 2400×1080 landscape reading gives screenHeight
        // 2400 and screenWidth 1080.
        screenHeight = orientation == Configuration.ORIENTATION_PORTRAIT ? outPoint.y : outPoint.x;
        screenWidth = orientation == Configuration.ORIENTATION_PORTRAIT ? outPoint.x : outPoint.y;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();
        // The "W,3:5" ratio is applied when the screen is shorter than 5/3 of its width. With
        // integer maths, width 1080 gives 360 × 5 = 1800, so height 1600 gets the ratio and height
        // 2400 does not.
        if (screenHeight < (screenWidth / 3) * 5) {
            layoutParams.G = "W,3:5";
        }
        // These two resource lists decide which layout showTargetDialog inflates.
        languageList = Arrays.asList(self.getResources().getStringArray(R.array.languageList));
        fontList = Arrays.asList(self.getResources().getStringArray(R.array.fontList));
        bodyImage.setImageResource(bodyBg);
        themeImage.setOnTouchListener(new ThemeOpenTouchListener(this));
        // Connect to the billing service
        MainActivity billingContext = self;
        if (billingContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        billingClient = new f2.d_2(true, billingContext, this);
        RemoveAdsPurchase result = new RemoveAdsPurchase(this);
        // If the connection is already valid, RemoveAdsPurchase gets d0_2.g immediately and
        // nothing is rebound.
        if (billingClient.z()) {
            t5.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            result.a(d0_2.g);
        } else {
            // The state field c is 1 while connecting and 3 once closed, as the log messages
            // state. Each failed path below resets it to 0 so a later attempt can start again.
            if (billingClient.c == 1) {
                t5.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                result.a(d0_2.c);
            } else if (billingClient.c == 3) {
                t5.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result.a(d0_2.h);
            } else {
                billingClient.c = 1;
                g0_2 receiverManager = billingClient.f;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                f0_2 receiverState = (f0_2) receiverManager.b;
                Context context = (Context) receiverManager.a;
                // The flag in receiverState ensures the purchase-update receiver is registered
                // only once, even across repeated setups.
                if (!receiverState.b) {
                    context.registerReceiver((f0_2) receiverState.c.b, intentFilter);
                    receiverState.b = true;
                }
                t5.i_2.e("BillingClient", "Starting in-app billing setup.");
                billingClient.i = new c0_2(billingClient, result);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first service found for the bind action is used, and only if it belongs
                // to com.android.vending with a class name. Every other outcome reports d0_2.b to
                // RemoveAdsPurchase.
                List<ResolveInfo> rInfo = billingClient.g.getPackageManager().queryIntentServices(intent, 0);
                if (rInfo != null && !rInfo.isEmpty()) {
                    ServiceInfo serviceInfo = rInfo.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            intent = new Intent(intent);
                            intent.setComponent(component);
                            intent.putExtra("playBillingLibraryVersion", billingClient.d);
                            // Flag value 1 is Context.BIND_AUTO_CREATE. The c0_2 connection built
                            // above receives the binding result.
                            if (billingClient.g.bindService(intent, billingClient.i, 1)) {
                                t5.i_2.e("BillingClient", "Service was bonded successfully.");
                            } else {
                                t5.i_2.f("BillingClient", "Connection to Billing service is blocked.");
                                billingClient.c = 0;
                                t5.i_2.e("BillingClient", "Billing service unavailable on device.");
                                result.a(d0_2.b);
                            }
                        } else {
                            t5.i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                            billingClient.c = 0;
                            t5.i_2.e("BillingClient", "Billing service unavailable on device.");
                            result.a(d0_2.b);
                        }
                    } else {
                        billingClient.c = 0;
                        t5.i_2.e("BillingClient", "Billing service unavailable on device.");
                        result.a(d0_2.b);
                    }
                } else {
                    billingClient.c = 0;
                    t5.i_2.e("BillingClient", "Billing service unavailable on device.");
                    result.a(d0_2.b);
                }
            }
        }
        // Ads are set up only while showAd is true. A remove-ad purchase clears the flag, and
        // onPause saves it.
        if (showAd) {
            MobileAds.initialize(self, new AdInitListener(this, 0));
        }
        // Night-mode overlays are only ever shown here, never hidden. Their hidden state comes
        // from the layout.
        if (nightMode) {
            nightModeImage.setVisibility(View.VISIBLE);
            nightModeBgImage.setVisibility(View.VISIBLE);
        }
        targetText.setOnTouchListener(new AnimatedTouchListener(this));
        // The target text turns colorTarget1 below the target, colorTarget2 at it, and
        // colorTarget3 past it. For example, count 5 against target 10 gives colorTarget1.
        if (count < targetNumber) targetText.setTextColor(getResources().getColor(R.color.colorTarget1));
        else if (count == targetNumber) targetText.setTextColor(getResources().getColor(R.color.colorTarget2));
        else targetText.setTextColor(getResources().getColor(R.color.colorTarget3));
        // The target text is only ever made visible here. When the target is off, its visibility
        // comes from the layout.
        if (targetEnabled) targetText.setVisibility(View.VISIBLE);
        // Numbers are formatted with Turkish grouping, so 12345 is shown as "12.345" whatever the
        // device language.
        targetText.setText(formatNumber(targetNumber));
        countText.setText(formatNumber(count));
        resetImage.setOnTouchListener(new ResetTouchListener(this));
        countButton.setOnTouchListener(new CountTouchListener(this, 1));
        settingsImage.setOnTouchListener(new SettingsTouchListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        prefsEditor.putBoolean("vibrationFloorsTarget", vibrationFloorsTarget);
        prefsEditor.putBoolean("vibrationTarget", vibrationTarget);
        prefsEditor.putBoolean("stopTarget", stopTarget);
        prefsEditor.putInt("targetNumber", targetNumber);
        prefsEditor.putInt("seekBarPitch", pitch);
        prefsEditor.putInt("seekBarSpeed", speed);
        prefsEditor.putBoolean("fullscreen", fullscreen);
        prefsEditor.putBoolean("nightMode", nightMode);
        prefsEditor.putString("language", language);
        prefsEditor.putBoolean("vibrate", vibrateEnabled);
        prefsEditor.putBoolean("target", targetEnabled);
        prefsEditor.putBoolean("showAd", showAd);
        prefsEditor.putString("engine", engine);
        prefsEditor.putBoolean("voice", voiceEnabled);
        prefsEditor.putInt("bodyBg", bodyBg);
        prefsEditor.putBoolean("tts", ttsEnabled);
        prefsEditor.putInt("count", count);
        prefsEditor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (billingClient.z()) queryPurchases();
        initTts();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (fullscreen) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * An enabled button gets the green background and app_s7 text. A disabled one gets the red
     * background and app_s8 text.
     */
    public final void setButtonState(TextView button, boolean isEnabled) {
        if (isEnabled) {
            button.setBackgroundResource(R.drawable.btn_green);
            button.setText(getString(R.string.app_s7));
        } else {
            button.setBackgroundResource(R.drawable.btn_red);
            button.setText(getString(R.string.app_s8));
        }
    }

    /**
     * label is the text shown in a list row. code is a locale string in the language list or an
     * engine package in the engine list, and the first language entry's code is null. The
     * constructor takes label first, which is the reverse of the field order.
     */
    public static final class TtsOption {
        public final String code, label;

        public TtsOption(String label, String code) {
            this.label = label;
            this.code = code;
        }
    }

    /**
     * Asks for "inapp" purchases with a 30000 ms timeout, passing `this` to the request. If the
     * request cannot be scheduled, the failure result from client.C() goes to applyPurchaseState.
     */
    public final void queryPurchases() {
        f2.d_2 client = billingClient;
        if (!client.z()) {
            f2.g_2 result = d0_2.h;
            q_2 listTag = t5.s_2.d;
            applyPurchaseState(result, t5.b_2.g);
            return;
        }
        if (TextUtils.isEmpty("inapp")) {
            t5.i_2.f("BillingClient", "Please provide a valid product type.");
            f2.g_2 result = d0_2.d;
            q_2 listTag = t5.s_2.d;
            applyPurchaseState(result, t5.b_2.g);
            return;
        }
        if (client.D(new f2.y(client, "inapp", this), 30000L, new f2.v_2(this, 0), client.A()) == null) {
            f2.g_2 result = client.C();
            q_2 listTag = t5.s_2.d;
            applyPurchaseState(result, t5.b_2.g);
        }
    }

    /**
     * A new formatter is created on every call from turkishLocale, so grouping never follows the
     * device language.
     */
    public final String formatNumber(int input) {
        return NumberFormat.getNumberInstance(turkishLocale).format(input);
    }

    /**
     * Called from onResume. The old engine must be released before being replaced, or its binding
     * stays open. TtsInitListener receives the new engine's init status.
     */
    public final void initTts() {
        // The engine binding this one replaces is let go first.
        if (tts != null) tts.shutdown();
        final TtsInitListener listener = new TtsInitListener(this);
        tts = new TextToSpeech(self, listener, engine);
    }

    /**
     * Handles purchase results with code 0. Each purchase is kept and acknowledged if still
     * needed. Only remove-ad purchases change the ad state.
     */
    public final void handlePurchases(f2.g_2 result, List<Purchase> purchases) {
        if (result.a == 0) {
            if (purchases != null) {
                for (final Purchase purchase : purchases) {
                    JSONObject json1 = purchase.c;
                    int purchaseState = json1.optInt("purchaseState", 1);
                    // A raw purchaseState of 4 maps to 2 and is skipped. Any other value,
                    // including a missing one, which defaults to 1, maps to 1 and is handled.
                    int finalState = (purchaseState != 4) ? 1 : 2;
                    if (finalState == 1) {
                        // Acknowledgement is sent only when the JSON says "acknowledged" is false;
                        // a missing flag counts as already acknowledged. The token is read from
                        // "token" and falls back to "purchaseToken".
                        if (!json1.optBoolean("acknowledged", true)) {
                            String text2 = json1.optString("token", json1.optString("purchaseToken"));
                            if (text2 == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            f2.a_2 bp = new f2.a_2();
                            bp.a = text2;
                            f2.d_2 client2 = billingClient;
                            // No request is sent when the client is not connected, when the token
                            // is empty, or when client2.m is false. Otherwise a request with a
                            // 30000 ms timeout is scheduled.
                            if (!client2.z()) {
                                f2.g_2 br = d0_2.a;
                            } else if (TextUtils.isEmpty(bp.a)) {
                                t5.i_2.f("BillingClient", "Please provide a valid purchase token.");
                                f2.g_2 br = d0_2.a;
                            } else if (!client2.m) {
                                f2.g_2 br = d0_2.a;
                            } else if (client2.D(
                                    new f2.r_2(client2, bp, this),
                                    30000L, new f2.s_2(this, 0),
                                    client2.A()) == null) {
                                client2.C();
                            }
                        }
                        // The first element of purchase.a() is compared with the package name plus
                        // "_remove_ad", for example "com.melvobex.counter_remove_ad". A match
                        // shows the app_s9 toast, closes any open settings dialog and hides the
                        // ads.
                        if (purchase.a().get(0).equals(self.getPackageName() + "_remove_ad")) {
                            Toast.makeText(self, getString(R.string.app_s9), Toast.LENGTH_SHORT).show();
                            if (settingsDialog != null) settingsDialog.dismiss();
                            adContainer.setVisibility(View.GONE);
                            if (bannerAd != null) bannerAd.b();
                            showAd = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Any result with a nonzero code is ignored. A non-empty list hides ads only for remove-ad
     * entries whose "acknowledged" flag is true or missing, and only while showAd is still true. A
     * non-empty list with no such entry leaves showAd unchanged.
     */
    public final void applyPurchaseState(final f2.g_2 result, final List<Purchase> list) {
        if (result.a != 0) return;
        if (list.size() > 0) {
            for (final Purchase purchase : list) {
                if (purchase.a().get(0).equals(self.getPackageName() + "_remove_ad")) {
                    JSONObject json = purchase.c;
                    if (json.optBoolean("acknowledged", true) && showAd) {
                        adContainer.setVisibility(View.GONE);
                        if (bannerAd != null) bannerAd.b();
                        showAd = false;
                    }
                }
            }
        } else {
            // An empty list while ads are off turns them back on. The activity then restarts
            // itself with its own intent and a fade, so onCreate runs again and sets up ads.
            if (!showAd) {
                showAd = true;
                startActivity(getIntent());
                self.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
    }

    /**
     * Plays only when voice output is on. MediaPlayer.create returns null if the sound cannot be
     * loaded, and then nothing plays. The player is handed to an i2_2 task posted on this thread's
     * looper 1000 ms later.
     */
    public final void playSound(int resId) {
        if (voiceEnabled) {
            final MediaPlayer mediaPlayer = MediaPlayer.create(self, resId);
            if (mediaPlayer != null) {
                mediaPlayer.start();
                new Handler().postDelayed(
                        new i2_2(mediaPlayer, 2), 1000);
            }
        }
    }

    @SuppressWarnings("ClickableViewAccessibility")
    public final void showTargetDialog() {
        View view;
        LayoutInflater inflater = LayoutInflater.from(self);
        // This local language holds the device's language code and hides the field of the same
        // name, which holds the chosen voice locale.
        String language = Locale.getDefault().getLanguage();
        boolean isFontListed = fontList.contains(language);
        boolean isLanguageListed = languageList.contains(language);
        // dialog_target is used when the device language is missing from languageList or is listed
        // in fontList. A language only in languageList gets dialog_target_no_font.
        if ((!isLanguageListed) | isFontListed)
            view = inflater.inflate(R.layout.dialog_target, null);
        else view = inflater.inflate(R.layout.dialog_target_no_font, null);
        CheckBox checkBoxFloorsTarget = view.findViewById(R.id.vibrationFloorsTargetCheckBox);
        TextView textViewFloorsTarget = view.findViewById(R.id.vibrationFloorsTargetTxt);
        CheckBox checkBoxVibrationTarget = view.findViewById(R.id.vibrationTargetCheckBox);
        CheckBox checkBoxStopTarget = view.findViewById(R.id.stopTargetCheckBox);
        TextView textViewVibrationTarget = view.findViewById(R.id.vibrationTargetTxt);
        SwitchCompat switchCompatTarget = view.findViewById(R.id.switchTarget);
        EditText editTextTarget = view.findViewById(R.id.editTextTarget);
        TextView textViewStopTarget = view.findViewById(R.id.stopTargetTxt);
        TextView textViewOkayTarget = view.findViewById(R.id.okayTxt);
        ImageView imageViewExitTarget = view.findViewById(R.id.exitBtn);
        AlertDialog.Builder builder = new AlertDialog.Builder(self);
        builder.a.j = view;
        builder.a.f = true;
        AlertDialog alert = builder.a();
        Objects.requireNonNull(alert.getWindow())
                .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        alert.show();
        alert.getWindow()
                .getDecorView()
                .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        view.setOnClickListener(new LinkClickListener(alert, 2));
        // A targetNumber of 0 means no target has been set, so the input stays empty and the okay
        // button keeps its layout background.
        if (targetNumber != 0) {
            textViewOkayTarget.setBackgroundResource(R.drawable.btn_xx_blue);
            editTextTarget.setText(String.valueOf(targetNumber));
        }
        // While stopTarget is on, the floors checkbox is disabled and its checked state is not set
        // from vibrationFloorsTarget.
        if (stopTarget) {
            checkBoxFloorsTarget.setEnabled(false);
        } else {
            checkBoxFloorsTarget.setChecked(vibrationFloorsTarget);
        }
        checkBoxVibrationTarget.setChecked(vibrationTarget);
        checkBoxStopTarget.setChecked(stopTarget);
        switchCompatTarget.setChecked(targetEnabled);
        // INVISIBLE keeps each option's space in the layout. ToggleVisibilityListener handles
        // later flips of the switch.
        if (!targetEnabled) {
            checkBoxFloorsTarget.setVisibility(View.INVISIBLE);
            textViewFloorsTarget.setVisibility(View.INVISIBLE);
            checkBoxVibrationTarget.setVisibility(View.INVISIBLE);
            textViewVibrationTarget.setVisibility(View.INVISIBLE);
            checkBoxStopTarget.setVisibility(View.INVISIBLE);
            editTextTarget.setVisibility(View.INVISIBLE);
            textViewStopTarget.setVisibility(View.INVISIBLE);
            textViewOkayTarget.setVisibility(View.INVISIBLE);
        }
        switchCompatTarget.setOnCheckedChangeListener(new ToggleVisibilityListener(this,
                checkBoxFloorsTarget, textViewFloorsTarget, checkBoxVibrationTarget,
                textViewVibrationTarget, checkBoxStopTarget, editTextTarget, textViewStopTarget,
                textViewOkayTarget));
        editTextTarget.addTextChangedListener(new TargetTextWatcher(editTextTarget, textViewOkayTarget));
        imageViewExitTarget.setOnClickListener(new DismissClickListener(alert, 1));
        textViewOkayTarget.setOnClickListener(new TargetConfirmListener(this, editTextTarget, alert));
        checkBoxFloorsTarget.setOnCheckedChangeListener(new FloorsTargetCheckListener(this, 1));
        checkBoxVibrationTarget.setOnCheckedChangeListener(new CheckedFlagListener(this));
        checkBoxStopTarget.setOnCheckedChangeListener(new ExclusiveCheckListener(this, checkBoxFloorsTarget));
    }

    /**
     * Purchase-flow outcomes from the billing client.
     */
    @Override
    public final void e(f2.g_2 result, List<Purchase> purchases) {
        handlePurchases(result, purchases);
    }

    /**
     * Product details for the remove-ads entry; only an OK result replaces the list.
     */
    @Override
    public final void b(f2.g_2 result, List<j_2> list) {
        if (result.a == 0) {
            skuDetailsList = list;
        }
    }

    /**
     * Results delivered here go through applyPurchaseState, the same method queryPurchases uses
     * when its request cannot be scheduled.
     */
    @Override
    public final void d(f2.g_2 result, List<Purchase> list) {
        applyPurchaseState(result, list);
    }

    /**
     * Consume answers: nothing is consumed, so none arrive.
     */
    @Override
    public final void c(f2.g_2 result, String purchaseToken) {
    }

    /**
     * Acknowledge answers need nothing more.
     */
    @Override
    public final void a(f2.g_2 result) {
    }

    /**
     * Shows ttsOptions as radio rows, so it must only be attached right after showLanguageDialog
     * fills the list.
     */
    public final class LanguageAdapter extends BaseAdapter {
        public final MainActivity activity = MainActivity.this;

        @Override
        public final int getCount() {
            return ttsOptions.size();
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final Object getItem(int position) {
            return ttsOptions.get(position);
        }

        @SuppressLint("ViewHolder")
        @Override
        public final View getView(int i, View view, ViewGroup parent) {
            View v = view;
            // A recycled row is reused when the list passes one. Otherwise a new model_tts row is
            // inflated.
            if (v == null) {
                LayoutInflater inflater = LayoutInflater.from(self);
                v = inflater.inflate(R.layout.model_tts, parent, false);
            }
            TextView textView = v.findViewById(R.id.ttsLabelTxt);
            CompoundButton radio = v.findViewById(R.id.radioBtn);
            TtsOption option = (TtsOption) getItem(i);
            // With no saved language, the first row (the null-code entry) is checked. Otherwise a
            // row is checked only if its code equals the field language; for example, "en_US"
            // checks the en_US row and leaves the first row unchecked.
            if (language == null && i == 0) {
                radio.setChecked(true);
            } else {
                radio.setChecked(option.code != null && option.code.equals(language));
            }
            textView.setText(option.label);
            // ClickActionListener gets this adapter, the value 1 and the row's option.
            v.setOnClickListener(new ClickActionListener(this, 1, option));
            return v;
        }
    }

    /**
     * Lists the engines filled in by showEngineDialog. Each code is an engine package name, and
     * none is null.
     */
    public final class EngineAdapter extends BaseAdapter {
        public final MainActivity activity = MainActivity.this;

        @Override
        public final int getCount() {
            return ttsOptions.size();
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final Object getItem(int position) {
            return ttsOptions.get(position);
        }

        @SuppressLint("ViewHolder")
        @Override
        public final View getView(int i, View view, ViewGroup parent) {
            View v = view;
            if (v == null) {
                LayoutInflater inflater = LayoutInflater.from(self);
                v = inflater.inflate(R.layout.model_tts, parent, false);
            }
            TextView textView = v.findViewById(R.id.ttsLabelTxt);
            CompoundButton radio = v.findViewById(R.id.radioBtn);
            TtsOption option = (TtsOption) getItem(i);
            // The row whose package equals the current engine is checked.
            radio.setChecked(option.code.equals(engine));
            textView.setText(option.label);
            // PurchaseClickListener gets this adapter, the value 3 and the row's option.
            v.setOnClickListener(new PurchaseClickListener(this, 3, option));
            return v;
        }
    }
}
