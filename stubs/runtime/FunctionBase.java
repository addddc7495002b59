// Stand-in for the SDK runtime's function base class; the same thing as pc.i_2, which it extends.
package runtime;

public abstract class FunctionBase extends pc.i_2 {
    public FunctionBase(int arity) {
        super(arity);
    }
}
