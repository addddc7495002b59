// Stand-in for Play Billing's product-details response listener (obfuscated f2.i_2).
package f2;

import java.util.List;

public interface i_2 {
    void b(g_2 result, List<j_2> productDetails);
}
