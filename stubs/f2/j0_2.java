// Stand-in for Play Billing's consume request (obfuscated f2.j0_2): asks the store to consume token b.a and answers
// listener c on the client's handler.
package f2;

import com.android.vending.billing.IBillingStore;

import java.util.concurrent.Callable;

public final class j0_2 implements Callable<Object> {
    public final d_2 a;
    public final h_2 b;
    public final k_2 c;

    public j0_2(d_2 client, h_2 params, k_2 listener) {
        a = client;
        b = params;
        c = listener;
    }

    @Override
    public Object call() {
        g_2 result;
        try {
            IBillingStore store = a.store();
            int code = store.consumePurchase(9, a.g.getPackageName(), b.a);
            result = d0_2.r(code, code == 0 ? "" : "Error consuming purchase with token. Response code: " + code);
        } catch (RuntimeException ex) {
            t5.i_2.g("BillingClient", "Error consuming purchase!", ex);
            result = d0_2.h;
        }
        g_2 answerResult = result;
        a.e.post(() -> c.c(answerResult, b.a));
        return null;
    }
}
