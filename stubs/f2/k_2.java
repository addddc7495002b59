// Stand-in for Play Billing's consume-response listener (obfuscated f2.k_2): the result and the purchase token.
package f2;

public interface k_2 {
    void c(g_2 result, String purchaseToken);
}
