// Stand-in for a lambda-like action (obfuscated a.h_2); kind 3 puts the written impression list into the store's cache.
package com.applovin.exoplayer2.a;

public final class h_2 implements reactive.Routine {
    public final Object a;
    public final int b;
    public final Object c;

    public h_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (b == 3) ((inapp.ImpressionStore) a).cache = streams.OptionalStream.of(c);
    }
}
