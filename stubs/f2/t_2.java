// Stand-in for Play Billing's buy-intent request with extra params (obfuscated f2.t_2): the store's answer bundle
// (RESPONSE_CODE, BUY_INTENT) for product c of type d at API version b, with extras f; e is the flow's params.
package f2;

import android.os.Bundle;

import com.android.vending.billing.IBillingStore;

import java.util.concurrent.Callable;

public final class t_2 implements Callable<Bundle> {
    public final d_2 a;
    public final int b;
    public final String c, d;
    public final f_2 e;
    public final Bundle f;

    public t_2(d_2 client, int apiVersion, String productId, String productType, f_2 params, Bundle extras) {
        a = client;
        b = apiVersion;
        c = productId;
        d = productType;
        e = params;
        f = extras;
    }

    @Override
    public Bundle call() {
        IBillingStore store = a.store();
        return store.getBuyIntent(b, a.g.getPackageName(), c, d, f);
    }
}
