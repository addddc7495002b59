/*
 * Handles one click in one of four ways, picked by type, and casts target and payload to the types
 * that branch expects. For type 0 it wraps the product in payload into a parameter list and
 * validates it. If billingClient.z() holds and the client flags allow the request, it builds an
 * extras Bundle, submits a request through billingClient.D, waits up to 5000 ms and starts
 * ProxyBillingActivity with the returned BUY_INTENT. Every refusal or failure goes through
 * billingClient.B instead. Type 1 resets the counter, type 2 animates an image and opens the
 * engine dialog, and any other type applies a TTS engine choice.
 */
package app.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.melvobex.counter.MainActivity;
import com.melvobex.counter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Click listener whose action is chosen by {@link #type}:
 *  0 launches the billing flow for a product,
 *  1 resets the count and dismisses the dialog,
 *  2 animates the clicked image and opens the engine dialog,
 *  any other value selects a TTS engine.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls through to the
     * TTS-engine branch.
     */
    public final int type;
    /**
     * Cast in onClick to MainActivity for types 0 to 2 and to MainActivity.EngineAdapter
     * otherwise; a mismatched object fails with ClassCastException when clicked, not when
     * constructed.
     */
    public final Object target;
    /**
     * Holds the product for type 0, the AlertDialog for type 1, the ImageView for type 2 and a
     * MainActivity.TtsOption for every other type.
     */
    public final Object payload;

    /**
     * Stores the arguments without checking them; each type is validated only when the click runs.
     */
    public PurchaseClickListener(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                // The product to buy; for type 0, payload must be an f2.j_2.
                f2.j_2 product = (f2.j_2) payload;
                int flags = MainActivity.DEFAULT_FLAG;
                activity.getClass();
                f2.f_2.a_2.a_3 builder = new f2.f_2.a_2.a_3();
                builder.a = product;
                // builder.b is copied from product.a().b only when product.a() is non-null;
                // otherwise it stays null and the second check below throws.
                if (product.a() != null) {
                    product.a().getClass();
                    builder.b = product.a().b;
                }
                // Both checks run before any billing state is read, so a missing product or
                // missing b ends the click with a NullPointerException that nothing here catches.
                if (builder.a == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (builder.b == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                // Builds the parameter list from the one params object created above; the checks
                // that follow are written for any number of entries.
                u7.j_2 singleParams = u7.e_2.i(1, new Object[]{new f2.f_2.a_2(builder)});
                ArrayList paramsList = new ArrayList<>(singleParams);
                boolean hasProducts = !paramsList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                f2.f_2.a_2 firstParams = (f2.f_2.a_2) paramsList.get(0);
                // Every product must share the product type of the first one.
                for (int index = 0; index < paramsList.size(); index++) {
                    f2.f_2.a_2 params = (f2.f_2.a_2) paramsList.get(index);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (index != 0) {
                        f2.j_2 paramsProduct = params.a;
                        // A product whose d is "play_pass_subs" is exempt from the same-type rule,
                        // even when the first product's type differs.
                        if (!paramsProduct.d.equals(firstParams.a.d) && !paramsProduct.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                // The first product's packageName is the reference; optString yields an empty
                // string for a missing key, so products without one compare equal to each other.
                String packageName = firstParams.a.b.optString("packageName");
                for (f2.f_2.a_2 params : (ArrayList<f2.f_2.a_2>) paramsList) {
                    // Package names are compared only when neither the first product nor the
                    // current one has type "play_pass_subs".
                    if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                            && !packageName.equals(params.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                f2.f_2 flowParams = new f2.f_2();
                // flowParams.a is true when the first product has a non-empty packageName; a true
                // value later counts as an extra parameter and then requires billingClient.l.
                flowParams.a = hasProducts && !((f2.f_2.a_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
                flowParams.b = null;
                flowParams.c = null;
                int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                f2.f_2.b_2 subscriptionUpdateParams = new f2.f_2.b_2();
                subscriptionUpdateParams.a = null;
                // b stays 0, so no prorationMode key is written into the Bundle below.
                subscriptionUpdateParams.b = 0;
                flowParams.d = subscriptionUpdateParams;
                // f stays empty, so skuDetailsList built from it below is empty and, when extra
                // params are supported, the product-params branch of the Bundle code is the one
                // taken.
                flowParams.f = new ArrayList<>();
                flowParams.g = false;
                // e holds the product params as a t5.s_2 built from paramsList; the launch code
                // reads products only from e.
                flowParams.e = t5.s_2.q(paramsList);
                f2.d_2 billingClient = activity.billingClient;
                // When billingClient.z() is false, f2.d0_2.h is passed to billingClient.B and
                // nothing is launched.
                if (!billingClient.z()) {
                    billingClient.B(f2.d0_2.h);
                } else {
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(flowParams.f);
                    t5.s_2 productParamsList = flowParams.e;
                    Iterator skuIterator = skuDetailsList.iterator();
                    SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator productIterator = productParamsList.iterator();
                    // Only the first product supplies productId and productType for the request.
                    f2.f_2.a_2 firstProductParams = (f2.f_2.a_2) (productIterator.hasNext() ? productIterator.next() : null);
                    if (skuDetails != null) {
                        throw null;
                    }
                    f2.j_2 firstProduct = firstProductParams.a;
                    String productId = firstProduct.c;
                    String productType = firstProduct.d;
                    // The capability checks run in this order, and the first that fails reports
                    // through B and ends the click: subscriptions need j, extra params need l,
                    // more than one SkuDetails needs p, and a non-empty product list needs q.
                    if (productType.equals("subs") && !billingClient.j) {
                        t5.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                        billingClient.B(f2.d0_2.j);
                    } else if ((flowParams.b == null && flowParams.c == null && flowParams.d.b == 0 && !flowParams.a && !flowParams.g ? 0 : 1) != 0 && !billingClient.l) {
                        t5.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingClient.B(f2.d0_2.e);
                    } else if (skuDetailsList.size() > 1 && !billingClient.p) {
                        t5.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        billingClient.B(f2.d0_2.k);
                    } else if (!productParamsList.isEmpty() && !billingClient.q) {
                        t5.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        billingClient.B(f2.d0_2.m);
                    } else {
                        boolean extraParamsSupported = billingClient.l;
                        Handler clientHandler = billingClient.e;
                        Activity launchActivity;
                        Future future;
                        // With l set, the request carries an extras Bundle and goes through
                        // f2.t_2; without it, f2.u_2 gets only the product id and type.
                        if (extraParamsSupported) {
                            boolean pendingPurchasesFlag = billingClient.m;
                            boolean pendingPurchasesEnabled = billingClient.r;
                            boolean enableAltBilling = billingClient.s;
                            int logLevel = t5.i_2.a;
                            String requestType = productType;
                            Bundle bundle = new Bundle();
                            Handler handler = clientHandler;
                            String requestId = productId;
                            // Each optional key below is written only when its value is set or its
                            // flag is true, so the Bundle lists only the options in use.
                            bundle.putString("playBillingLibraryVersion", billingClient.d);
                            int prorationMode = flowParams.d.b;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                bundle.putString("accountId", flowParams.b);
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                bundle.putString("obfuscatedProfileId", flowParams.c);
                            }
                            if (flowParams.g) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(flowParams.d.a)) {
                                bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("originalExternalTransactionId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // enablePendingPurchases is written only when both m and r are set on
                            // the client.
                            if (pendingPurchasesFlag && pendingPurchasesEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (enableAltBilling) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            f2.f_2 requestParams;
                            SkuDetails requestSkuDetails;
                            f2.f_2.a_2 requestProductParams;
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                Iterator skuTokenIterator = skuDetailsList.iterator();
                                if (skuTokenIterator.hasNext()) {
                                    ((SkuDetails) skuTokenIterator.next()).getClass();
                                    throw null;
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    requestParams = flowParams;
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    if (1 < skuDetailsList.size()) {
                                        ((SkuDetails) skuDetailsList.get(1)).getClass();
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                } else {
                                    requestParams = flowParams;
                                }
                                launchActivity = activity;
                                requestSkuDetails = skuDetails;
                                requestProductParams = firstProductParams;
                            } else {
                                // Per product, b is added to SKU_OFFER_ID_TOKEN_LIST every time,
                                // while f and g are added to their lists only when non-empty;
                                // products after the first also add their c and d to
                                // additionalSkus and additionalSkuTypes.
                                requestParams = flowParams;
                                // size() - 1 is only a capacity hint, since the first product is
                                // never added to these two lists; with one product it is 0.
                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> skuOfferIdTokenList = new ArrayList<>();
                                ArrayList<String> skuSerializedDocidList = new ArrayList<>();
                                launchActivity = activity;
                                int index = 0;
                                while (index < productParamsList.size()) {
                                    f2.f_2.a_2 params = (f2.f_2.a_2) productParamsList.get(index);
                                    f2.f_2.a_2 savedProductParams = firstProductParams;
                                    f2.j_2 paramsProduct = params.a;
                                    SkuDetails savedSkuDetails = skuDetails;
                                    if (!paramsProduct.f.isEmpty()) {
                                        skuDetailsTokens.add(paramsProduct.f);
                                    }
                                    skuOfferIdTokenList.add(params.b);
                                    String serializedDocid = paramsProduct.g;
                                    if (!TextUtils.isEmpty(serializedDocid)) {
                                        skuSerializedDocidList.add(serializedDocid);
                                    }
                                    if (index > 0) {
                                        additionalSkus.add(((f2.f_2.a_2) productParamsList.get(index)).a.c);
                                        additionalSkuTypes.add(((f2.f_2.a_2) productParamsList.get(index)).a.d);
                                    }
                                    index++;
                                    firstProductParams = savedProductParams;
                                    skuDetails = savedSkuDetails;
                                }
                                requestSkuDetails = skuDetails;
                                requestProductParams = firstProductParams;
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdTokenList);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!skuSerializedDocidList.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", skuSerializedDocidList);
                                }
                                // With a single product, additionalSkus stays empty and neither
                                // additional key is written.
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // An offer-token list needs billingClient.n; without it, f2.d0_2.l
                            // goes to B and the click ends before any request is submitted.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.n) {
                                billingClient.B(f2.d0_2.l);
                                return;
                            }
                            if (requestSkuDetails != null) {
                                throw null;
                            }
                            f2.j_2 requestProduct = requestProductParams.a;
                            int hasSkuPackageName;
                            // hasSkuPackageName records whether skuPackageName went into the
                            // Bundle, and it takes part in the version choice below.
                            if (!TextUtils.isEmpty(requestProduct.b.optString("packageName"))) {
                                bundle.putString("skuPackageName", requestProduct.b.optString("packageName"));
                                hasSkuPackageName = 1;
                            } else {
                                hasSkuPackageName = 0;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // The proxy keys are copied only when the launching activity's intent
                            // carries a non-empty PROXY_PACKAGE extra; a null intent is only
                            // logged and the request still goes ahead.
                            Intent intent = launchActivity.getIntent();
                            if (intent == null) {
                                t5.i_2.f("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", stringExtra);
                                try {
                                    bundle.putString("proxyPackageVersion",
                                            billingClient.g.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                } catch (PackageManager.NameNotFoundException ex) {
                                    // A proxy package that is not installed still gets a
                                    // proxyPackageVersion entry, so that key is present whenever
                                    // proxyPackage is.
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // Picks the billing API version the buy intent request is made with.
                            int apiVersion = billingClient.q && !productParamsList.isEmpty() ? 17 : billingClient.o && hasSkuPackageName != 0 ? 15 : billingClient.m ? 9 : 6;
                            // Example: q set with at least one product gives 17 whatever the other
                            // flags are; otherwise o together with a package name gives 15, then m
                            // alone gives 9, and none of these gives 6. The task goes to D with a
                            // 5000 ms limit and the client's handler.
                            future = billingClient.D(new f2.t_2(billingClient, apiVersion, requestId, requestType, requestParams, bundle), 5000L, null, handler);
                        } else {
                            launchActivity = activity;
                            future = billingClient.D(new f2.u_2(billingClient, productId, productType, 0), 5000L, null, clientHandler);
                        }
                        try {
                            // get blocks the calling thread for up to 5000 ms; a timeout or
                            // cancellation is reported as f2.d0_2.i, and any other exception as
                            // f2.d0_2.h.
                            Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = t5.i_2.a(result, "BillingClient");
                            String debugMessage = t5.i_2.d(result, "BillingClient");
                            // A non-zero code from t5.i_2.a is wrapped with the debug message in a
                            // new f2.g_2 and passed to B; only code 0 goes on to start the
                            // purchase screen.
                            if (responseCode != 0) {
                                t5.i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                f2.g_2 billingResult = new f2.g_2();
                                billingResult.a = responseCode;
                                billingResult.b = debugMessage;
                                billingClient.B(billingResult);
                                return;
                            }
                            Activity startingActivity;
                            // The PendingIntent stored under BUY_INTENT in the result is forwarded
                            // to ProxyBillingActivity, which is started from the same
                            // MainActivity.
                            Intent intent = new Intent(startingActivity = launchActivity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                            startingActivity.startActivity(intent);
                        } catch (TimeoutException | CancellationException ex) {
                            t5.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                            billingClient.B(f2.d0_2.i);
                            return;
                        } catch (Exception ex) {
                            t5.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect",
                                    ex);
                            billingClient.B(f2.d0_2.h);
                            return;
                        }
                        f2.g_2 okResult = f2.d0_2.a;
                    }
                }
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                f.s_2 dialog = (AlertDialog) payload;
                // Resets the counter to 0 and refreshes its text; "0" is spoken only when both
                // controlsEnabled and ttsEnabled are set.
                activity.count = 0;
                activity.countText.setText(activity.formatNumber(0));
                if (activity.controlsEnabled && activity.ttsEnabled) {
                    activity.speak(String.valueOf(activity.count));
                }
                activity.targetText.setTextColor(activity.getResources().getColor(R.color.colorTarget1));
                final String string = activity.getString(R.string.app_s2);
                // Shows app_s2 as a short toast, then dismisses the dialog that was passed in as
                // payload.
                Toast.makeText(activity.self, string, 0).show();
                dialog.dismiss();
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) target;
                ((ImageView) payload).startAnimation(activity.countAnimation);
                // The image starts countAnimation first, and showEngineDialog is called straight
                // after without waiting for the animation to end.
                activity.showEngineDialog();
                return;
            }
            default: {
                // In this branch target is an EngineAdapter, and the activity is reached through
                // its activity field.
                MainActivity.EngineAdapter engine = (MainActivity.EngineAdapter) target;
                MainActivity.TtsOption tts = (MainActivity.TtsOption) payload;
                MainActivity activity = engine.activity;
                activity.titleText.setText(tts.label);
                // Choosing an engine clears language, so initTts starts with no language chosen;
                // the subtitle then shows app_s33, the same text the settings dialog shows when
                // language is null.
                activity.engine = tts.code;
                activity.language = null;
                activity.initTts();
                activity.subtitleText.setText(activity.getString(R.string.app_s33));
                f.s_2 engineDialog = activity.ttsEngineDialog;
                // ttsEngineDialog can be null here, so it is dismissed only when present.
                if (engineDialog != null) {
                    engineDialog.dismiss();
                }
                return;
            }
        }
    }
}
