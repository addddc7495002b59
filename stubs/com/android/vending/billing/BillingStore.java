// Stand-in for the Play Store's billing service (package com.android.vending): the catalogue, the owned purchases and
// the purchase screen, served over IBillingStore. Unpaid by default: nothing is owned and every purchase is cancelled,
// unless a test calls completeNextPurchase() or own(...). Test setup (before building MainActivity; reset() first):
//   BillingStore store = Robolectric.setupService(BillingStore.class); ComponentName cn = new ComponentName("com.android.vending", BillingStore.class.getName());
//   shadowOf(pm).addServiceIfNotPresent(cn); shadowOf(pm).addIntentFilterForService(cn, new IntentFilter(BillingStore.BIND));
//   shadowOf(app).setComponentNameAndServiceForBindService(cn, store.onBind(null));
// A purchase: click the remove-ads entry, then build the started ProxyBillingActivity from getNextStartedActivity().
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BillingStore extends Service {
    public static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    /** The BUY_INTENT's broadcast (the purchase screen) and the screen's answer to ProxyBillingActivity. */
    public static final String BUY = "com.android.vending.billing.stand_in.BUY";
    public static final String ANSWER = "com.android.vending.billing.stand_in.ANSWER";
    /** Highest billing API version served. */
    public static final int API = 17;
    /** The catalogue: each app's "<package>_remove_ad" in-app product, at this title and price. */
    public static final String TITLE = "Remove ads", PRICE = "1,99 €";

    /** Owned purchases (all in-app) by purchase token. */
    static final Map<String, JSONObject> owned = new LinkedHashMap<>();
    static boolean completeNext;
    static int requests;

    public final BroadcastReceiver purchaseScreen = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle answer = buy(intent.getStringExtra("packageName"), intent.getStringExtra("productId"));
            sendBroadcast(new Intent(ANSWER).setPackage(intent.getStringExtra("packageName")).putExtras(answer));
        }
    };

    /** The next purchase screen completes the purchase (once). */
    public static synchronized void completeNextPurchase() {
        completeNext = true;
    }

    /** Makes the store own a purchase of productId for packageName; returns its purchase token. */
    public static synchronized String own(String packageName, String productId, boolean acknowledged) {
        String token = UUID.randomUUID().toString();
        try {
            // Order ids here count the owned purchases, so after reset() the same ids come back,
            // unlike the store's order ids, which are unique.
            owned.put(token, new JSONObject().put("orderId", "GPA.0000-" + (owned.size() + 1)).put("packageName", packageName)
                    .put("productId", productId).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("purchaseToken", token).put("quantity", 1).put("acknowledged", acknowledged));
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        return token;
    }

    /** Back to the default: nothing owned, purchases cancelled. */
    public static synchronized void reset() {
        owned.clear();
        completeNext = false;
    }

    static JSONObject product(String packageName, String id) {
        if (packageName == null || !(packageName + "_remove_ad").equals(id)) return null;
        try {
            // The price is fixed at 1.99 EUR (1990000 micros) whatever the user's country, unlike
            // the store, which shows each user a local price.
            JSONObject offer = new JSONObject().put("priceAmountMicros", 1990000L).put("priceCurrencyCode", "EUR")
                    .put("formattedPrice", PRICE).put("offerIdToken", "offer:" + id);
            return new JSONObject().put("productId", id).put("type", "inapp").put("title", TITLE).put("name", TITLE)
                    .put("description", "No more ads.").put("skuDetailsToken", "details:" + id)
                    .put("oneTimePurchaseOfferDetails", offer);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    static JSONObject ownedPurchase(String packageName, String productId) {
        for (JSONObject purchase : owned.values()) {
            if (purchase.optString("packageName").equals(packageName) && purchase.optString("productId").equals(productId)) return purchase;
        }
        return null;
    }

    static Bundle answer(int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }

    /** The purchase screen's outcome: cancelled, unless completeNextPurchase() was called. */
    static synchronized Bundle buy(String packageName, String productId) {
        if (!completeNext) return answer(1, "The user canceled the purchase.");
        if (ownedPurchase(packageName, productId) != null) return answer(7, "Item is already owned.");
        completeNext = false;
        Bundle bundle = answer(0, "");
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", list(owned.get(own(packageName, productId, false)).toString()));
        // Signatures are empty here, while the store signs each purchase's data with the app's
        // licensing key, so a client that verifies signatures would reject these purchases.
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", list(""));
        return bundle;
    }

    static ArrayList<String> list(String item) {
        ArrayList<String> items = new ArrayList<>();
        items.add(item);
        return items;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(BUY);
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(purchaseScreen, filter, Context.RECEIVER_EXPORTED);
        else registerReceiver(purchaseScreen, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(purchaseScreen);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Api();
    }

    /** The binder the client finds through queryLocalInterface. */
    public final class Api extends Binder implements IBillingStore {
        /**
         * As a local Binder found through queryLocalInterface, each call runs directly on the
         * caller's thread instead of crossing processes as calls to the store's binder do.
         */
        public Api() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return apiVersion >= 3 && apiVersion <= API && ("inapp".equals(type) || "subs".equals(type)) ? 0 : 3;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
            ArrayList<String> ids = skus == null ? null : skus.getStringArrayList("ITEM_ID_LIST");
            if (ids == null) return answer(5, "SKU bundle must contain ITEM_ID_LIST.");
            ArrayList<String> details = new ArrayList<>();
            for (String id : ids) {
                JSONObject product = product(packageName, id);
                if (product != null && product.optString("type").equals(type)) details.add(product.toString());
            }
            Bundle bundle = answer(0, "");
            bundle.putStringArrayList("DETAILS_LIST", details);
            return bundle;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras) {
            JSONObject product = product(packageName, sku);
            if (product == null || !product.optString("type").equals(type)) return answer(4, "Item is unavailable for purchase.");
            synchronized (BillingStore.class) {
                if (ownedPurchase(packageName, sku) != null) return answer(7, "Item is already owned.");
            }
            ArrayList<String> offers = extras == null ? null : extras.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST");
            String offer = product.optJSONObject("oneTimePurchaseOfferDetails").optString("offerIdToken");
            if (offers != null && (offers.isEmpty() || !offer.equals(offers.get(0)))) return answer(5, "Invalid offer token.");
            Intent screen = new Intent(BUY).putExtra("packageName", packageName).putExtra("productId", sku);
            int requestCode;
            synchronized (BillingStore.class) {
                requestCode = ++requests;
            }
            Bundle bundle = answer(0, "");
            bundle.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(BillingStore.this, requestCode, screen,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT));
            return bundle;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, Bundle extras) {
            ArrayList<String> data = new ArrayList<>(), signatures = new ArrayList<>();
            synchronized (BillingStore.class) {
                for (JSONObject purchase : owned.values()) {
                    // Only in-app purchases are ever owned here, so a "subs" query always gets
                    // empty lists, while the store also reports owned subscriptions.
                    if ("inapp".equals(type) && purchase.optString("packageName").equals(packageName)) {
                        data.add(purchase.toString());
                        signatures.add("");
                    }
                }
            }
            Bundle bundle = answer(0, "");
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return bundle;
        }

        @Override
        public Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
            synchronized (BillingStore.class) {
                JSONObject purchase = owned.get(purchaseToken);
                if (purchase == null || !purchase.optString("packageName").equals(packageName)) return answer(8, "Item is not owned by the user.");
                try {
                    purchase.put("acknowledged", true);
                } catch (JSONException ex) {
                    throw new IllegalStateException(ex);
                }
                return answer(0, "");
            }
        }
    }
}
