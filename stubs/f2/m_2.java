// Stand-in for Play Billing's purchases-response listener (obfuscated f2.m_2): answer to a purchases query.
package f2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface m_2 {
    void d(g_2 result, List<Purchase> purchases);
}
