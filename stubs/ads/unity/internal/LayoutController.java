// Stand-in for the SDK's ad layout controller: told once the view is laid out; records the hand-over and runs the callback.
package ads.unity.internal;

import listeners.Listener;

public class LayoutController {
    public int readyCount;
    public int position = -1;
    public Listener listener;
    public boolean once;

    public void onLayoutReady(int position, Listener listener, Runnable callback, boolean once) {
        readyCount++;
        this.position = position;
        this.listener = listener;
        this.once = once;
        if (callback != null) callback.run();
    }
}
