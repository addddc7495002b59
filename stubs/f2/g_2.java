// Stand-in for Play Billing's BillingResult (obfuscated f2.g_2): a response code (a) and debug message (b).
package f2;

public final class g_2 {
    public int a;
    public String b = "";

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
