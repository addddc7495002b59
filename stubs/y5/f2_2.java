// Stand-in for the measurement SDK's flag registry (obfuscated y5.f2_2): a lists the registered flags.
package y5;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class f2_2 {
    public static final List<Object> a = new CopyOnWriteArrayList<>();
}
