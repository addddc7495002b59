// Stand-in for kotlinx ScopeCoroutine (obfuscated kotlinx.coroutines.internal.o): its result resumes the caller uCont.
package kotlinx.coroutines.internal;

import ic.d_2;
import ic.f_2;

public class o extends wc.AbstractCoroutine {
    public final d_2 uCont;

    public o(d_2 uCont, f_2 context) {
        super(context, true);
        this.uCont = uCont;
    }

    @Override
    protected void afterCompletion(Object result) {
        k7.a1_2.v(uCont).resumeWith(result);
    }
}
