// Stand-in for the SDK's Android dependency component: the context and what the services take from it.
package ads.unity.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;

public class AndroidComponent {
    public final Context context;
    public final Handler uiHandler;
    public final SharedPreferences preferences;

    public AndroidComponent(Context context) {
        this.context = context;
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.preferences = context.getSharedPreferences("ads_sdk", Context.MODE_PRIVATE);
    }

    public Context getContext() {
        return context;
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public Handler getMainHandler() {
        return uiHandler;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    public ConnectivityManager getConnectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public PowerManager getDeviceState() {
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }
}
