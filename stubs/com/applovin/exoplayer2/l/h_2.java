// Stand-in for the player's Consumer (obfuscated l.h_2).
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object o);
}
