// Stand-in for Play Billing's ProxyBillingActivity: sends the store's BUY_INTENT, waits for the store's answer and
// relays it to the app as a PURCHASES_UPDATED broadcast, then finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.android.vending.billing.BillingStore;

public class ProxyBillingActivity extends Activity {
    public BroadcastReceiver a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        if (buyIntent == null) {
            t5.i_2.f("ProxyBillingActivity", "No BUY_INTENT to launch.");
            b(6, "An internal error occurred.", null);
            return;
        }
        // The store answers the purchase screen's outcome with a broadcast (the stand-in's activity result).
        a = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
                b(t5.i_2.a(extras, "ProxyBillingActivity"), t5.i_2.d(extras, "ProxyBillingActivity"), extras);
            }
        };
        IntentFilter filter = new IntentFilter(BillingStore.ANSWER);
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(a, filter, Context.RECEIVER_EXPORTED);
        else registerReceiver(a, filter);
        try {
            buyIntent.send(this, 0, null);
        } catch (PendingIntent.CanceledException ex) {
            t5.i_2.g("ProxyBillingActivity", "Got exception while trying to start a purchase flow.", ex);
            b(6, "An internal error occurred.", null);
        }
    }

    /** Relays the outcome (code, message, the store's purchase lists) to the app and finishes. */
    public void b(int code, String message, Bundle extras) {
        c();
        Intent updated = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(getPackageName());
        if (extras != null) updated.putExtras(extras);
        updated.putExtra("RESPONSE_CODE", code);
        updated.putExtra("DEBUG_MESSAGE", message);
        sendBroadcast(updated);
        setResult(code == 0 ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    /** Stops listening for the store's answer (once answered, or when the screen goes). */
    public void c() {
        if (a != null) {
            unregisterReceiver(a);
            a = null;
        }
    }

    @Override
    protected void onDestroy() {
        c();
        super.onDestroy();
    }
}
