// Stand-in for a lambda holder of the app (obfuscated com.applovin.exoplayer2.a0): an activity-result
// callback whose kind picks the step; kind 5 takes the notification-permission answer.
package com.applovin.exoplayer2;

import androidx.activity.result.b_2;

public final class a0 implements b_2 {
    public final int kind;
    /** The last answer received (kind 5: whether notifications were granted). */
    public Object result;

    public a0(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object result) {
        // The app asks once and does not act on the answer; keeping it lets the caller see it arrived.
        if (kind == 5) this.result = result;
    }
}
