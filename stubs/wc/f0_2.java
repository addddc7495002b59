// Stand-in for kotlinx Dispatchers (obfuscated wc.f0_2): a is Dispatchers.Default.
package wc;

public final class f0_2 {
    public static final kotlinx.coroutines.scheduling.c_2 a = new kotlinx.coroutines.scheduling.c_2();
}
