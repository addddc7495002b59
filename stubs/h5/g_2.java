// Stand-in for the Play services platform-version check (obfuscated h5.g_2): b() is "running on Android O (26) or later".
package h5;

import android.os.Build;

public final class g_2 {
    public static boolean b() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
