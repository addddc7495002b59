// Stand-in for a lambda-like runnable (obfuscated b.g0_2); kind 4 sends the ReportSender's pending reports, then counts down the latch.
package com.applovin.exoplayer2.b;

import java.util.concurrent.CountDownLatch;

public final class g0_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public g0_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (b == 4) {
            try {
                ((reports.ReportSender) a).sendPending();
            } finally {
                ((CountDownLatch) c).countDown();
            }
        }
    }
}
