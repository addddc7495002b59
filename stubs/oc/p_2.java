// Stand-in for Kotlin's two-argument function type (obfuscated oc.p_2), e.g. a suspend block (receiver, continuation).
package oc;

public interface p_2 {
    Object invoke(Object first, Object second);
}
