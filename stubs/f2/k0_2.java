// Stand-in for Play Billing's consume timeout (obfuscated f2.k0_2): tells listener b a SERVICE_TIMEOUT for token a.a.
package f2;

public final class k0_2 implements Runnable {
    public final h_2 a;
    public final k_2 b;

    public k0_2(h_2 params, k_2 listener) {
        a = params;
        b = listener;
    }

    @Override
    public void run() {
        b.c(d0_2.i, a.a);
    }
}
