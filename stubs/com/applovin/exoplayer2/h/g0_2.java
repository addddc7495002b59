// Stand-in for a lambda-like runnable (obfuscated g0_2); kind 3 is RedirectResolver's continuation on the handler.
package com.applovin.exoplayer2.h;

import android.content.Context;

import ads.unity.internal.RedirectResolver;
import listeners.Listener;

public final class g0_2 implements Runnable {
    public final Object a, b, c, d;
    public final int kind;

    public g0_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((RedirectResolver) a).host.open((Context) b, (String) d, (Listener) c);
        }
    }
}
