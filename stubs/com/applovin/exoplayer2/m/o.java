// Stand-in for the player's video size (obfuscated m.o); bundle keys "0" width, "1" height, "2" rotation, "3" pixel ratio.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class o implements g_2 {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelRatio;

    public o(int width, int height, int rotationDegrees, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelRatio = pixelRatio;
    }

    public static o b(Bundle bundle) {
        return new o(bundle.getInt("0", 0), bundle.getInt("1", 0), bundle.getInt("2", 0), bundle.getFloat("3", 1f));
    }
}
