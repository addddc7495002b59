// Stand-in for the player's analytics listener (obfuscated a.b_2); a_2 is the event time every callback gets.
package com.applovin.exoplayer2.a;

public interface b_2 {
    /** When and where in the timeline an event happened. */
    final class a_2 {
        public final long realtimeMs;
        public final int windowIndex;

        public a_2(long realtimeMs, int windowIndex) {
            this.realtimeMs = realtimeMs;
            this.windowIndex = windowIndex;
        }
    }

    default void onLoadEvent(a_2 time, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media) {
    }

    default void onPlayerReleased(a_2 time) {
    }

    default void onPlaybackParametersChanged(a_2 time, com.applovin.exoplayer2.ak parameters) {
    }

    default void onDecoderEnabled(a_2 time, com.applovin.exoplayer2.c.e_2 counters) {
    }

    default void onDecoderReleased(a_2 time, String decoderName) {
    }

    default void onEvents(com.applovin.exoplayer2.l.m_2 flags) {
    }
}
