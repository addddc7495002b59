// Stand-in for the ads SDK's logger (obfuscated z80): d() logs a debug message.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class z80 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
