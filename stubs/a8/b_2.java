// Stand-in for the ads SDK's future-watching helper (obfuscated a8.b_2.I): logs the future's failure under a name.
package a8;

import android.util.Log;

import com.google.android.gms.internal.ads.rx1;

public class b_2 {
    public static void I(rx1 future, String name) {
        future.whenComplete((value, error) -> {
            if (error != null) {
                Log.e("Ads", name, error);
            }
        });
    }
}
