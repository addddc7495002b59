// Stand-in for the ads SDK's client utilities (obfuscated gq1); AdInitListener only takes the shared one, u80.b.
package com.google.android.gms.internal.ads;

public class gq1 {
}
