// Stand-in for Kotlin's coroutine intrinsics as the app calls them (obfuscated k7.a1_2): create, intercept, start.
package k7;

import ic.d_2;
import ic.f_2;
import oc.p_2;

public class a1_2 {
    // A failed result carrying the exception.
    public static Object t(Throwable exception) {
        return new gc.Failure(exception);
    }

    // A continuation that, when resumed, runs block(receiver, completion) and hands its result to completion.
    public static d_2 s(Object receiver, d_2 completion, p_2 block) {
        return new d_2() {
            @Override
            public f_2 getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object ignored) {
                Object result;
                try {
                    result = block.invoke(receiver, completion);
                } catch (Throwable e) {
                    completion.resumeWith(t(e));
                    return;
                }
                if (result != jc.a_2.COROUTINE_SUSPENDED) {
                    completion.resumeWith(result);
                }
            }
        };
    }

    // The continuation as seen through its context's interceptor (a dispatcher), or itself when there is none.
    public static d_2 v(d_2 continuation) {
        ic.e_2 interceptor = continuation.getContext().get(ic.e_2.a_2.c);
        return interceptor == null ? continuation : interceptor.interceptContinuation(continuation);
    }

    // Runs the block on this thread; gives its result at once, or COROUTINE_SUSPENDED when it suspended.
    public static Object G(kotlinx.coroutines.internal.o coroutine, Object receiver, p_2 block) {
        Object result;
        try {
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            coroutine.complete(t(e));
            throw wc.AbstractCoroutine.<RuntimeException>sneaky(e);
        }
        if (result == jc.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        coroutine.complete(result);
        return result;
    }
}
