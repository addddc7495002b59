// Stand-in for the player's FlagSet (obfuscated l.m_2): a set of int flags.
package com.applovin.exoplayer2.l;

import android.util.SparseBooleanArray;

public final class m_2 {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public m_2(int... set) {
        for (int f : set) flags.put(f, true);
    }
}
