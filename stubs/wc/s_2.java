// Stand-in for kotlinx's "has copyable thread-context elements" fold step (obfuscated wc.s_2, instance c).
package wc;

public final class s_2 implements oc.p_2 {
    public static final s_2 c = new s_2();

    // No element of this runtime is copyable, so the accumulated answer passes through.
    @Override
    public Object invoke(Object acc, Object element) {
        return acc;
    }
}
