// Stand-in for the player's Bundleable (obfuscated g_2); a_2 rebuilds one from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
