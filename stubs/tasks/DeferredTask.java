// Stand-in for the ad SDK's deferred task: a Runnable that runs its body when the layout is ready.
package tasks;

public class DeferredTask implements Runnable {
    public final Runnable body;

    public DeferredTask(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        if (body != null) body.run();
    }
}
