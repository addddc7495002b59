// Stand-in for Play Billing's plain buy-intent request (obfuscated f2.u_2): API version 3, no extras.
package f2;

import android.os.Bundle;

import com.android.vending.billing.IBillingStore;

import java.util.concurrent.Callable;

public final class u_2 implements Callable<Bundle> {
    public final d_2 a;
    public final String b, c;
    public final int d;

    public u_2(d_2 client, String productId, String productType, int kind) {
        a = client;
        b = productId;
        c = productType;
        d = kind;
    }

    @Override
    public Bundle call() {
        IBillingStore store = a.store();
        return store.getBuyIntent(3, a.g.getPackageName(), b, c, null);
    }
}
