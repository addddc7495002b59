// Stand-in for kotlinx DispatchedCoroutine (obfuscated wc.d0_2): U() gives the result if already done, else suspends.
package wc;

import java.util.concurrent.atomic.AtomicInteger;

public class d0_2 extends kotlinx.coroutines.internal.o {
    // 0 undecided, 1 caller suspended, 2 completed before U() asked.
    public final AtomicInteger decision = new AtomicInteger();

    public d0_2(ic.d_2 uCont, ic.f_2 context) {
        super(uCont, context);
    }

    public Object U() {
        if (decision.compareAndSet(0, 1)) {
            return jc.a_2.COROUTINE_SUSPENDED;
        }
        return valueOf(state);
    }

    @Override
    protected void afterCompletion(Object result) {
        if (!decision.compareAndSet(0, 2)) {
            super.afterCompletion(result);
        }
    }
}
