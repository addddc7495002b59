// Stand-in for kotlinx UndispatchedCoroutine (obfuscated wc.n1_2): a scope coroutine whose block runs in place.
package wc;

public class n1_2 extends kotlinx.coroutines.internal.o {
    public n1_2(ic.d_2 uCont, ic.f_2 context) {
        super(uCont, context);
    }
}
