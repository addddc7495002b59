// Stand-in for Kotlin's zero-argument function type (obfuscated oc.a_2); functions.Producer may extend it.
package oc;

public interface a_2 {
    Object invoke();
}
