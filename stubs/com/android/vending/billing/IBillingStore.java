// Stand-in for the Play Store's in-app billing binder interface: the in-process protocol between the billing client
// stand-in (f2) and the BillingStore service. Answers carry RESPONSE_CODE / DEBUG_MESSAGE like the store's bundles.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IInterface;

public interface IBillingStore extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IBillingStore";

    /** 0 when billing of that product type is served at that API version, else 3. */
    int isBillingSupported(int apiVersion, String packageName, String type);

    /** ITEM_ID_LIST in; DETAILS_LIST (product JSON strings) out. */
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus);

    /** BUY_INTENT (PendingIntent) out; extras may carry SKU_OFFER_ID_TOKEN_LIST. */
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extras);

    /** INAPP_PURCHASE_DATA_LIST / INAPP_DATA_SIGNATURE_LIST of the owned purchases of that type. */
    Bundle getPurchases(int apiVersion, String packageName, String type, Bundle extras);

    Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras);
}
