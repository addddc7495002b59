// Stand-in for the ads SDK's word hash (obfuscated wl.a): a stable 32-bit FNV-1a hash of the UTF-8 bytes.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

public class wl {
    public static int a(String word) {
        int h = 0x811c9dc5;
        for (byte b : word.getBytes(StandardCharsets.UTF_8)) {
            h ^= b & 0xff;
            h *= 0x01000193;
        }
        return h;
    }
}
