// Stand-in for the platform version checks: modern means Android O (26) or later.
package platform;

import android.os.Build;

public final class Versions {
    public static boolean isModern() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
