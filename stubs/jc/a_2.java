// Stand-in for Kotlin's coroutine marker values (obfuscated jc.a_2): a suspend call that has not finished yet.
package jc;

public enum a_2 {
    COROUTINE_SUSPENDED
}
