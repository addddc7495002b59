// Stand-in for Play Core's review service (obfuscated p7.f_2): a is the Play Store connection, null when
// com.android.vending is not installed; b is the app's package; c the shared logger.
package p7;

import android.content.Context;
import android.content.pm.PackageManager;

import n7.o;

public class f_2 {
    public static final n7.e_2 c = new n7.e_2("PlayCore");
    public final o a;
    public final String b;

    public f_2(Context context) {
        b = context.getPackageName();
        o connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new o();
        } catch (PackageManager.NameNotFoundException e) {
            // No Play Store: requests fail at once.
        }
        a = connection;
    }
}
