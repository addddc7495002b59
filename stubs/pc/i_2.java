// Stand-in for the Kotlin lambda base class (obfuscated pc.i_2): remembers the function's arity.
package pc;

public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
