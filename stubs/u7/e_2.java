// Stand-in for the shaded immutable-list factory (obfuscated u7.e_2).
package u7;

import java.util.Arrays;
import java.util.Objects;

public final class e_2 {
    /** An immutable list of the first n items; null items are refused. */
    public static j_2 i(int n, Object[] items) {
        Object[] copy = Arrays.copyOf(items, n);
        for (int k = 0; k < n; k++) Objects.requireNonNull(copy[k], "at index " + k);
        return new j_2<>(copy);
    }
}
