// Stand-in for the SDK's ad view protocol: the owner's context, start time and orientation, and its listener/observer.
package ads.unity.internal;

import android.content.Context;

public class ViewProtocol {
    public final Context context;
    public long startTime;
    public int requestedOrientation;

    public ViewProtocol(Context context) {
        this.context = context;
    }

    public static class Listener {
        public final ViewProtocol owner;
        public boolean viewCreated;

        public Listener(ViewProtocol owner) {
            this.owner = owner;
        }

        public void onViewCreated() {
            viewCreated = true;
        }
    }

    public static class Observer {
    }
}
