package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import h5.g_2;

public final class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Calls from this app's own process use the cached check in AppUtils.isInstantApp2.
     */
    public final boolean isCallerInstantApp() {
        String nameForUid;
        int callingUid = Binder.getCallingUid();
        int uid = Process.myUid();
        Context context = this.context;
        if (callingUid == uid) {
            return AppUtils.isInstantApp2(context);
        }
        // Other callers are resolved by UID. The result is false when g_2.b() does not hold or the
        // UID has no package name.
        if (!g_2.b() || (nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid())) == null) {
            return false;
        }
        return context.getPackageManager().isInstantApp(nameForUid);
    }
}
