// Stand-in for the player's decoder counters (obfuscated c.e_2).
package com.applovin.exoplayer2.c;

public final class e_2 {
    public int decoderInits;
    public int decoderReleases;
    public int renderedOutputBuffers;
}
