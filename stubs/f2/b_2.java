// Stand-in for Play Billing's acknowledge-response listener (obfuscated f2.b_2).
package f2;

public interface b_2 {
    void a(g_2 result);
}
