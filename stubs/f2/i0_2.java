// Stand-in for Play Billing's product-details timeout (obfuscated f2.i0_2): tells listener a SERVICE_TIMEOUT (kind 0, the only one used).
package f2;

public final class i0_2 implements Runnable {
    public final i_2 a;
    public final int b;

    public i0_2(i_2 listener, int kind) {
        a = listener;
        b = kind;
    }

    @Override
    public void run() {
        a.b(d0_2.i, t5.b_2.g);
    }
}
