// Stand-in for the player's ExtractorsFactory (obfuscated e.l_2); a(uri, headers) may pick by source, b0_2 gives the default.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
