// Stand-in for a measurement SDK flag group (obfuscated da_2, instance d): E() gives the flags, B() one flag's value.
package com.google.android.gms.internal.measurement;

public class da_2 {
    public static final da_2 d = new da_2();
    // The flag's current value (a test may set it).
    public volatile Object value = Boolean.FALSE;

    public da_2 E() {
        return this;
    }

    public Object B() {
        return value;
    }
}
