// Stand-in for Play Billing's product-details query (obfuscated f2.h0_2): asks the store for the products of b and
// answers listener c on the client's handler.
package f2;

import android.os.Bundle;

import com.android.vending.billing.IBillingStore;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class h0_2 implements Callable<Object> {
    public final d_2 a;
    public final QueryProductDetailsParams b;
    public final i_2 c;

    public h0_2(d_2 client, QueryProductDetailsParams params, i_2 listener) {
        a = client;
        b = params;
        c = listener;
    }

    @Override
    public Object call() {
        g_2 result;
        ArrayList<j_2> details = new ArrayList<>();
        try {
            IBillingStore store = a.store();
            ArrayList<String> ids = new ArrayList<>();
            String type = null;
            for (Object item : b.a) {
                QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) item;
                ids.add(product.a);
                // The type sent is that of the last product, and mixed types pass unchecked; the
                // real QueryProductDetailsParams builder rejects a product list that mixes types.
                type = product.b;
            }
            Bundle skus = new Bundle();
            skus.putStringArrayList("ITEM_ID_LIST", ids);
            skus.putString("playBillingLibraryVersion", a.d);
            // All ids go to the store in one getSkuDetails call; the real library splits the id
            // list into batches of 20 requests.
            Bundle answer = store.getSkuDetails(17, a.g.getPackageName(), type, skus);
            result = d0_2.r(t5.i_2.a(answer, "BillingClient"), t5.i_2.d(answer, "BillingClient"));
            ArrayList<String> list = answer == null ? null : answer.getStringArrayList("DETAILS_LIST");
            if (result.a == 0 && list == null) {
                result = d0_2.r(4, "Item is unavailable for purchase.");
            } else if (result.a == 0) {
                for (String json : list) details.add(new j_2(json));
            }
        } catch (Exception ex) {
            t5.i_2.g("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", ex);
            result = ex instanceof org.json.JSONException ? d0_2.r(6, "Error trying to decode SkuDetails.") : d0_2.h;
            details.clear();
        }
        g_2 answerResult = result;
        a.e.post(() -> c.b(answerResult, details));
        return null;
    }
}
