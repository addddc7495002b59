// Stand-in for the player's analytics collector (obfuscated a.a_2): its static steps hand one event to one listener.
package com.applovin.exoplayer2.a;

public final class a_2 {
    public static void J(b_2.a_2 time, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media, b_2 listener) {
        listener.onLoadEvent(time, load, media);
    }

    public static void m(b_2.a_2 time, b_2 listener) {
        listener.onPlayerReleased(time);
    }

    public static void g0(b_2.a_2 time, com.applovin.exoplayer2.ak parameters, b_2 listener) {
        listener.onPlaybackParametersChanged(time, parameters);
    }

    public static void j0(b_2.a_2 time, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
        listener.onDecoderEnabled(time, counters);
    }

    public static void E(b_2.a_2 time, String decoderName, b_2 listener) {
        listener.onDecoderReleased(time, decoderName);
    }

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
        listener.onEvents(flags);
    }
}
