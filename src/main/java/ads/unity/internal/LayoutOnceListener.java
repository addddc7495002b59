/*
 * Global-layout listener that reacts to one layout pass of a view: it unregisters itself, then
 * passes its stored position, listener, callback and once flag to the controller's onLayoutReady.
 */
package ads.unity.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import listeners.Listener;
import tasks.DeferredTask;

public final class LayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutController controller;
    public final View view;
    public final int position;
    public final Listener listener;
    public final Runnable callback;
    public final boolean once;

    public LayoutOnceListener(LayoutController controller, View view, int position, Listener listener, DeferredTask callback) {
        this.controller = controller;
        this.view = view;
        this.position = position;
        this.listener = listener;
        this.callback = callback;
        // Always true, because the constructor takes no flag for it.
        this.once = true;
    }

    @Override
    public void onGlobalLayout() {
        // Only the first layout pass is of interest.
        this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        // Removal comes first, so a layout triggered inside onLayoutReady does not reach this
        // listener again.
        this.controller.onLayoutReady(this.position, this.listener, this.callback, this.once);
    }
}
