// Stand-in for the player's playback parameters (obfuscated ak): speed and pitch.
package com.applovin.exoplayer2;

public final class ak {
    public final float speed;
    public final float pitch;

    public ak(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
