// Stand-in for the player's DRM session event listener (obfuscated d.g_2); a_2 dispatches to the listeners it holds.
package com.applovin.exoplayer2.d;

import java.util.concurrent.CopyOnWriteArrayList;

public interface g_2 {
    void onDrmKeysLoaded();

    final class a_2 {
        public final CopyOnWriteArrayList<g_2> listeners = new CopyOnWriteArrayList<>();

        /** Tells every listener the keys were loaded. */
        public void b() {
            for (g_2 l : listeners) l.onDrmKeysLoaded();
        }
    }
}
