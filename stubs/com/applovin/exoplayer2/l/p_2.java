// Stand-in for the player's ListenerSet (obfuscated l.p_2): a_2 is an event for one listener, b_2 the step after an iteration with its flags.
package com.applovin.exoplayer2.l;

public final class p_2 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
