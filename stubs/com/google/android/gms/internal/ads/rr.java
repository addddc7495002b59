// Stand-in for the ads SDK flag "ad debug logging feature enabled" (obfuscated rr.a); d() reads its value.
package com.google.android.gms.internal.ads;

public class rr {
    public static final rr a = new rr(Boolean.TRUE);
    // The flag's current value (a test may set it).
    public volatile Object value;

    public rr(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
