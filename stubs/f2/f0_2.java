// Stand-in for Play Billing's PURCHASES_UPDATED receiver (obfuscated f2.f0_2): hands each purchase-flow outcome to the
// purchases listener (a). b says whether it is registered; c is its manager.
package f2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class f0_2 extends BroadcastReceiver {
    public final n_2 a;
    public boolean b;
    public final g0_2 c;

    public f0_2(g0_2 manager, n_2 listener) {
        c = manager;
        a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if ("com.android.vending.billing.PURCHASES_UPDATED".equals(intent.getAction())) {
            g_2 result = d0_2.r(t5.i_2.a(extras, "BillingBroadcastManager"), t5.i_2.d(extras, "BillingBroadcastManager"));
            a.e(result, t5.i_2.h(extras, "BillingBroadcastManager"));
        } else {
            t5.i_2.f("BillingBroadcastManager", "Alternative billing is not enabled; ignoring " + intent.getAction());
        }
    }
}
