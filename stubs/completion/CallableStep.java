// Stand-in for a Completable made from a Callable: running it calls it and drops the result.
package completion;

import java.util.concurrent.Callable;

public final class CallableStep implements Step {
    public final Callable<?> callable;

    public CallableStep(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void run() throws Exception {
        callable.call();
    }
}
