// Stand-in for Play Billing's service connection (obfuscated f2.c0_2): takes the store binder, learns the API level
// and capabilities it serves, and tells the client-state listener (b) once.
package f2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.vending.billing.IBillingStore;

public final class c0_2 implements ServiceConnection {
    public final d_2 a;
    public final e_2 b;
    public boolean c;

    public c0_2(d_2 client, e_2 listener) {
        a = client;
        b = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(IBillingStore.DESCRIPTOR);
        if (!(local instanceof IBillingStore)) {
            a.c = 0;
            d(d0_2.b);
            return;
        }
        a.h = (IBillingStore) local;
        Runnable onTimeout = () -> {
            a.c = 0;
            a.h = null;
            d(d0_2.i);
        };
        if (a.D(this::e, 30000L, onTimeout, a.A()) == null) d(a.C());
    }

    /** Setup on the worker: the highest in-app API version served decides the capability flags. */
    public Object e() {
        try {
            IBillingStore store = a.h;
            String pkg = a.g.getPackageName();
            int api = 0;
            for (int v = 17; v >= 3 && api == 0; v--) {
                if (store.isBillingSupported(v, pkg, "inapp") == 0) api = v;
            }
            if (api == 0) {
                a.c = 0;
                a.h = null;
                d(d0_2.b);
                return null;
            }
            a.j = store.isBillingSupported(api, pkg, "subs") == 0;
            a.l = api >= 6;
            a.m = api >= 9;
            a.p = api >= 12;
            a.o = api >= 15;
            a.n = a.q = api >= 17;
            a.c = 2;
            d(d0_2.a);
        } catch (RuntimeException ex) {
            t5.i_2.g("BillingClient", "Exception while checking if billing is supported; try to reconnect", ex);
            a.c = 0;
            a.h = null;
            d(d0_2.h);
        }
        return null;
    }

    /** Tells the listener on the client's handler, only the first time. */
    public synchronized void d(g_2 result) {
        if (c) return;
        c = true;
        a.e.post(() -> b.a(result));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        t5.i_2.f("BillingClient", "Billing service disconnected.");
        a.h = null;
        a.c = 0;
    }

    @Override
    public void onNullBinding(ComponentName name) {
        a.c = 0;
        d(d0_2.b);
    }
}
