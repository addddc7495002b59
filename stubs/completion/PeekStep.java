// Stand-in for a Completable with side actions: runs the source, then onComplete; a failure goes to onError and on up.
package completion;

import java.util.function.Consumer;

public final class PeekStep implements Step {
    public final Step source;
    public final Consumer<Object> onError;
    public final reactive.Routine onComplete;

    public PeekStep(Step source, Consumer<Object> onError, reactive.Routine onComplete) {
        this.source = source;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void run() throws Exception {
        try {
            source.run();
        } catch (Exception e) {
            onError.accept(e);
            throw e;
        }
        onComplete.run();
    }
}
