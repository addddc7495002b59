/*
 * Wraps a Context to look up package and application info and to decide whether the current Binder
 * caller is an instant app. Calls from this app's own process are sent to AppUtils.isInstantApp;
 * calls from other processes are looked up by their uid.
 */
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

    /**
     * The flags argument comes first, the reverse of the PackageManager argument order.
     */
    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Calls from this app's own process use the cached check in AppUtils.isInstantApp.
     */
    public final boolean isCallerInstantApp() {
        String nameForUid;
        if (Binder.getCallingUid() == Process.myUid()) {
            return AppUtils.isInstantApp(context);
        }
        // For other callers the check needs g_2.b() to be true and a package name for the uid;
        // otherwise the answer is false.
        if (!g_2.b() || (nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid())) == null) {
            return false;
        }
        return context.getPackageManager().isInstantApp(nameForUid);
    }
}
