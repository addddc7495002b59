// Stand-in for Play Billing's broadcast manager (obfuscated f2.g0_2): a the client's Context, b its f0_2 receiver.
package f2;

import android.content.Context;

public final class g0_2 {
    public final Object a;
    public final Object b;

    public g0_2(Context context, n_2 listener) {
        a = context;
        b = new f0_2(this, listener);
    }
}
