// Stand-in for kotlinx CompletedExceptionally (obfuscated wc.n_2): a coroutine state holding its exception a.
package wc;

public class n_2 {
    public final Throwable a;

    public n_2(Throwable a) {
        this.a = a;
    }
}
