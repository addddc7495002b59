// Stand-in for the player's FLAC extractor (obfuscated e.f.d_2); e() is its factory.
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 implements h_2 {
    public static h_2[] e() {
        return new h_2[] {new d_2()};
    }
}
