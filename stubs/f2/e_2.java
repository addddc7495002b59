// Stand-in for Play Billing's client-state listener (obfuscated f2.e_2): told the outcome of a connection attempt.
package f2;

public interface e_2 {
    void a(g_2 result);
}
