// Stand-in for Play Billing's purchases timeout (obfuscated f2.v_2): tells listener a SERVICE_TIMEOUT (kind 0, the only one used).
package f2;

public final class v_2 implements Runnable {
    public final m_2 a;
    public final int b;

    public v_2(m_2 listener, int kind) {
        a = listener;
        b = kind;
    }

    @Override
    public void run() {
        a.d(d0_2.i, t5.b_2.g);
    }
}
