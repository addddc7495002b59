// Stand-in for androidx AlertController: only the builder's parameters are used.
package androidx.appcompat.app;

import android.view.View;

public final class AlertController {
    public static final class AlertParams {
        /** Cancelable by back and by a tap outside. */
        public boolean f = true;
        /** The custom content view. */
        public View j;
    }
}
