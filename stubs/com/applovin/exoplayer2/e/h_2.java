// Stand-in for the player's Extractor type (obfuscated e.h_2).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
