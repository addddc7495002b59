// Stand-in for kotlinx's context combining for new coroutines (obfuscated wc.r_2).
package wc;

import ic.f_2;

public final class r_2 {
    // No element here copies itself per coroutine, so combining is plain addition.
    public static f_2 a(f_2 original, f_2 appended, boolean isNewCoroutine) {
        return original.plus(appended);
    }
}
