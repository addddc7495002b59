// Stand-in for a lambda-like runnable (obfuscated m.s_2); kind 3 tells a registration's listener the message was dismissed.
package com.applovin.exoplayer2.m;

public final class s_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public s_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (b == 3) ((inapp.ListenerRegistry.Registration) a).listener.onDismissed((model.Message) c);
    }
}
