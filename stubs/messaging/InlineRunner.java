// Stand-in for a lambda-like executor (kind 0 is Runnable::run): runs each task on the calling thread.
package messaging;

import java.util.concurrent.Executor;

public final class InlineRunner implements Executor {
    public final int kind;

    public InlineRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
