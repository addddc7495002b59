// Stand-in for the ads SDK's debug-log updater (obfuscated l4.p0_2): b() sets y80.c from the developer-settings switch.
package l4;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.internal.ads.rx1;
import com.google.android.gms.internal.ads.y80;

public class p0_2 {
    public final Context context;

    public p0_2(Context context) {
        this.context = context;
    }

    public rx1 b() {
        rx1 future = new rx1();
        try {
            boolean enabled = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
            synchronized (y80.b) {
                y80.c = enabled;
            }
            future.complete(enabled);
        } catch (RuntimeException e) {
            future.completeExceptionally(e);
        }
        return future;
    }
}
