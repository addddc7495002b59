// Stand-in for the player's thumb rating (obfuscated az); bundle keys "0" rated, "1" thumbs up.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class az implements g_2 {
    public final boolean rated;
    public final boolean thumbsUp;

    public az(boolean rated, boolean thumbsUp) {
        this.rated = rated;
        this.thumbsUp = thumbsUp;
    }

    public static az c(Bundle bundle) {
        return new az(bundle.getBoolean("0", false), bundle.getBoolean("1", false));
    }
}
