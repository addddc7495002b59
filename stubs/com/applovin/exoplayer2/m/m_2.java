// Stand-in for the player's video frame release helper (obfuscated m.m_2); b_2.a_2 hears of default display changes.
package com.applovin.exoplayer2.m;

import android.view.Display;

public final class m_2 {
    /** Unknown frame time. */
    public static final long UNSET = -9223372036854775807L;

    public interface b_2 {
        interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }

    public long vsyncDurationNs = UNSET;

    /** Takes the display's refresh rate as the vsync period; unknown without a display. */
    public static void a(m_2 helper, Display display) {
        if (display != null && display.getRefreshRate() > 0) {
            helper.vsyncDurationNs = (long) (1_000_000_000d / display.getRefreshRate());
        } else {
            helper.vsyncDurationNs = UNSET;
        }
    }
}
