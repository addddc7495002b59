// Stand-in for Play Billing's purchases query (obfuscated f2.y): asks the store for the owned purchases of type b and
// answers listener c on the client's handler.
package f2;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.IBillingStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class y implements Callable<Object> {
    public final d_2 a;
    public final String b;
    public final m_2 c;

    public y(d_2 client, String type, m_2 listener) {
        a = client;
        b = type;
        c = listener;
    }

    @Override
    public Object call() {
        g_2 result;
        List<Purchase> purchases = new ArrayList<>();
        try {
            IBillingStore store = a.store();
            Bundle extras = new Bundle();
            extras.putString("playBillingLibraryVersion", a.d);
            // Makes a single getPurchases call and ignores any continuation token; the real
            // library repeats the call while the answer carries one and gathers every page.
            Bundle answer = store.getPurchases(a.m ? 9 : 3, a.g.getPackageName(), b, extras);
            result = d0_2.r(t5.i_2.a(answer, "BillingClient"), t5.i_2.d(answer, "BillingClient"));
            List<Purchase> owned = result.a == 0 ? t5.i_2.h(answer, "BillingClient") : null;
            if (owned != null) purchases.addAll(owned);
            else if (result.a == 0) result = d0_2.r(6, "Bundle returned from getPurchase() doesn't contain required fields.");
        } catch (RuntimeException ex) {
            t5.i_2.g("BillingClient", "Got exception trying to get purchases; try to reconnect", ex);
            result = d0_2.h;
            purchases.clear();
        }
        g_2 answerResult = result;
        a.e.post(() -> c.d(answerResult, purchases));
        return null;
    }
}
