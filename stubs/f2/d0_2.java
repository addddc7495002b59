// Stand-in for Play Billing's canned client-side results (obfuscated f2.d0_2). Codes: 0 OK, 3 BILLING_UNAVAILABLE,
// 5 DEVELOPER_ERROR, 6 ERROR, -1 SERVICE_DISCONNECTED, -2 FEATURE_NOT_SUPPORTED, -3 SERVICE_TIMEOUT.
package f2;

public final class d0_2 {
    public static final g_2 a = r(0, "");
    public static final g_2 b = r(3, "Billing service unavailable on device.");
    public static final g_2 c = r(5, "Client is already in the process of connecting to billing service.");
    public static final g_2 d = r(5, "Invalid product type.");
    public static final g_2 e = r(-2, "Client does not support extra params.");
    public static final g_2 f = r(6, "An internal error occurred.");
    public static final g_2 g = r(0, "Service connection is valid. No need to re-initialize.");
    public static final g_2 h = r(-1, "Service connection is disconnected.");
    public static final g_2 i = r(-3, "Timeout communicating with service.");
    public static final g_2 j = r(-2, "Client does not support subscriptions.");
    public static final g_2 k = r(-2, "Client does not support multi-item purchases.");
    public static final g_2 l = r(-2, "Client does not support offer id token.");
    public static final g_2 m = r(-2, "Client does not support ProductDetails.");

    public static g_2 r(int code, String message) {
        g_2 result = new g_2();
        result.a = code;
        result.b = message == null ? "" : message;
        return result;
    }
}
