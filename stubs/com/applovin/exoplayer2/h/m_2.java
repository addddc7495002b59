// Stand-in for the player's media load data (obfuscated h.m_2): data and track type of a load.
package com.applovin.exoplayer2.h;

public final class m_2 {
    public final int dataType;
    public final int trackType;

    public m_2(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
