// Stand-in for Kotlin's Lazy (obfuscated gc.g_2); lazy.LazyValue may implement it.
package gc;

public interface g_2 {
    Object getValue();
}
