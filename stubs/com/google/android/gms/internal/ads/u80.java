// Stand-in for the ads SDK's client holder (obfuscated u80): b is the shared gq1.
package com.google.android.gms.internal.ads;

public class u80 {
    public static final gq1 b = new gq1();
}
