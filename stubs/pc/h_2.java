// Stand-in for the Kotlin null/equality intrinsics (obfuscated pc.h_2); runtime.Checks may extend it.
package pc;

public class h_2 {
    // Non-null parameter check.
    public static void e(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    // Non-null check of an expression's value (e.g. a platform call's result).
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
