// Stand-in for Play Billing's acknowledge request (obfuscated f2.r_2): asks the store to acknowledge token b.a and
// answers listener c on the client's handler.
package f2;

import android.os.Bundle;

import com.android.vending.billing.IBillingStore;

import java.util.concurrent.Callable;

public final class r_2 implements Callable<Object> {
    public final d_2 a;
    public final a_2 b;
    public final b_2 c;

    public r_2(d_2 client, a_2 params, b_2 listener) {
        a = client;
        b = params;
        c = listener;
    }

    @Override
    public Object call() {
        g_2 result;
        try {
            IBillingStore store = a.store();
            Bundle extras = new Bundle();
            extras.putString("playBillingLibraryVersion", a.d);
            Bundle answer = store.acknowledgePurchase(9, a.g.getPackageName(), b.a, extras);
            result = d0_2.r(t5.i_2.a(answer, "BillingClient"), t5.i_2.d(answer, "BillingClient"));
        } catch (RuntimeException ex) {
            t5.i_2.g("BillingClient", "Error acknowledge purchase!", ex);
            result = d0_2.h;
        }
        g_2 answerResult = result;
        a.e.post(() -> c.a(answerResult));
        return null;
    }
}
