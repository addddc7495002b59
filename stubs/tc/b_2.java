// Stand-in for Kotlin's KClass (obfuscated tc.b_2); pc.b_2 is the class-backed implementation.
package tc;

public interface b_2<T> {
}
