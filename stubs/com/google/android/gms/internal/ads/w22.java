// Stand-in for Play Core's ReviewManager (obfuscated w22): d is the review service; a "launches" the review
// flow, which here only counts launches (no UI).
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class w22 {
    /** Review flows launched so far (tests read and reset it). */
    public static int launches;
    public final p7.f_2 d;

    public w22(p7.f_2 service) {
        d = service;
    }

    public void a(Activity activity, p7.b_2 reviewInfo) {
        launches++;
    }
}
