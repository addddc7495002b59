// Stand-in for Play Billing's AcknowledgePurchaseParams (obfuscated f2.a_2): the purchase token.
package f2;

public final class a_2 {
    public String a;
}
