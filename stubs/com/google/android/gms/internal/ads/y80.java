// Stand-in for the ads SDK's debug-logging state (obfuscated y80): b is the lock, c whether debug logging is on.
package com.google.android.gms.internal.ads;

public class y80 {
    public static final Object b = new Object();
    public static boolean c;
}
