// Stand-in for kotlinx CoroutineDispatcher (obfuscated wc.t_2): an interceptor that runs resumptions via dispatch.
package wc;

import ic.d_2;
import ic.f_2;

public abstract class t_2 implements ic.e_2 {
    public abstract void dispatch(f_2 context, Runnable block);

    public boolean isDispatchNeeded(f_2 context) {
        return true;
    }

    @Override
    public d_2 interceptContinuation(d_2 continuation) {
        t_2 dispatcher = this;
        return new d_2() {
            @Override
            public f_2 getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                f_2 context = continuation.getContext();
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatcher.dispatch(context, () -> continuation.resumeWith(result));
                } else {
                    // This stub resumes directly on the current stack; kotlinx instead runs it
                    // through a thread-local event loop, which queues nested resumptions.
                    continuation.resumeWith(result);
                }
            }
        };
    }
}
