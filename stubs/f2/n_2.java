// Stand-in for Play Billing's purchases-updated listener (obfuscated f2.n_2): purchase-flow outcomes.
package f2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface n_2 {
    void e(g_2 result, List<Purchase> purchases);
}
