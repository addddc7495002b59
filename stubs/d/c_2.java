// Stand-in for the androidx RequestPermission contract (obfuscated d.c_2): one permission in, granted out.
package d;

import android.content.pm.PackageManager;

public final class c_2 {
    public String[] a(Object permission) {
        return new String[]{(String) permission};
    }

    public Object b(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
