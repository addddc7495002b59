// Stand-in for Play Billing's acknowledge timeout (obfuscated f2.s_2): tells listener a SERVICE_TIMEOUT (kind 0, the only one used).
package f2;

public final class s_2 implements Runnable {
    public final b_2 a;
    public final int b;

    public s_2(b_2 listener, int kind) {
        a = listener;
        b = kind;
    }

    @Override
    public void run() {
        a.a(d0_2.i);
    }
}
