// Stand-in for the player's load event info (obfuscated h.j_2): what was loaded and how much.
package com.applovin.exoplayer2.h;

import android.net.Uri;

public final class j_2 {
    public final Uri uri;
    public final long bytesLoaded;

    public j_2(Uri uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
