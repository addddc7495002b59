// Stand-in for the player's timeline (obfuscated ba_2); a_2 is a period, read from bundle keys "0".."3".
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba_2 {
    public static final class a_2 implements g_2 {
        public final int windowIndex;
        public final long durationUs;
        public final long positionInWindowUs;
        public final boolean isPlaceholder;

        public a_2(int windowIndex, long durationUs, long positionInWindowUs, boolean isPlaceholder) {
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.isPlaceholder = isPlaceholder;
        }

        /**
         * Leaves out the ad playback state, which the library's Period.fromBundle also restores.
         */
        public static ba_2.a_2 b(Bundle bundle) {
            return new ba_2.a_2(bundle.getInt("0", 0), bundle.getLong("1", Long.MIN_VALUE + 1), bundle.getLong("2", 0), bundle.getBoolean("3"));
        }
    }
}
