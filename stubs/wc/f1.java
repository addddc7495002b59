// Stand-in for kotlinx StandaloneCoroutine (obfuscated wc.f1, what launch returns): an uncaught failure goes to the handlers.
package wc;

import java.util.concurrent.CancellationException;

public class f1 extends AbstractCoroutine {
    public f1(ic.f_2 parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    protected void afterCompletion(Object result) {
        if (result instanceof gc.Failure && !(((gc.Failure) result).exception instanceof CancellationException)) {
            app.util.AppUtils.handleCoroutineException(d, ((gc.Failure) result).exception);
        }
    }
}
