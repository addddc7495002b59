// Stand-in for Kotlin's Continuation (obfuscated ic.d_2); a result is a plain value or a gc.Failure.
package ic;

public interface d_2 {
    f_2 getContext();

    void resumeWith(Object result);
}
