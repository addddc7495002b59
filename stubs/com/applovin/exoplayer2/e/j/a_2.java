// Stand-in for the player's MP4 (fragmented) extractor (obfuscated e.j.a_2); d() is its factory.
package com.applovin.exoplayer2.e.j;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 implements h_2 {
    public static h_2[] d() {
        return new h_2[] {new a_2()};
    }
}
