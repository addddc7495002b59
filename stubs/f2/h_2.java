// Stand-in for Play Billing's ConsumeParams (obfuscated f2.h_2): the purchase token.
package f2;

public final class h_2 {
    public String a;
}
