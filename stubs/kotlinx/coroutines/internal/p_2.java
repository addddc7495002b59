// Stand-in for kotlinx's system-property constants (obfuscated kotlinx.coroutines.internal.p_2): a = CPU count.
package kotlinx.coroutines.internal;

public final class p_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();
}
