// Stand-in for the billing library's logging and response-bundle helper (obfuscated t5.i_2).
package t5;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    /** Log level; messages at or above it are written. */
    public static int a = Log.VERBOSE;

    /** The RESPONSE_CODE of a store answer: a missing bundle or a code of the wrong type is ERROR (6), a missing code OK. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        if (code instanceof Integer) return (Integer) code;
        f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The DEBUG_MESSAGE of a store answer, "" when absent. */
    public static String d(Bundle bundle, String tag) {
        if (bundle == null) return "";
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static void e(String tag, String msg) {
        if (a <= Log.INFO) Log.i(tag, msg);
    }

    public static void f(String tag, String msg) {
        if (a <= Log.WARN) Log.w(tag, msg);
    }

    public static void g(String tag, String msg, Throwable t) {
        if (a <= Log.WARN) Log.w(tag, msg, t);
    }

    /** The purchases a store answer carries (data and signature lists side by side); null when it carries none. */
    public static List<Purchase> h(Bundle bundle, String tag) {
        if (bundle == null) return null;
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data == null) return null;
        ArrayList<Purchase> purchases = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            try {
                purchases.add(new Purchase(data.get(i), signatures != null && i < signatures.size() ? signatures.get(i) : ""));
            } catch (org.json.JSONException ex) {
                g(tag, "Got an exception trying to decode the purchase!", ex);
                return null;
            }
        }
        return purchases;
    }
}
