// Stand-in for Play Billing's ProductDetails (obfuscated f2.j_2), read from the store's product JSON.
package f2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class j_2 {
    /** The product JSON; c id, d type, f details token, g serialized docid ("" when absent). */
    public final JSONObject b;
    public final String c, d, f, g;

    public j_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        if (TextUtils.isEmpty(c)) throw new IllegalArgumentException("Product id cannot be empty.");
        if (TextUtils.isEmpty(d)) throw new IllegalArgumentException("Product type cannot be empty.");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
    }

    /** The one-time purchase offer, or null for a product without one. */
    public a_2 a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new a_2(offer);
    }

    /** One-time purchase offer details: a the formatted price, b the offer token. */
    public static final class a_2 {
        public final String a, b;

        public a_2(JSONObject offer) {
            a = offer.optString("formattedPrice");
            b = offer.optString("offerIdToken");
        }
    }
}
