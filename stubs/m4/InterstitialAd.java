// Stand-in for the Mobile Ads InterstitialAd: load "loads" at once (no network, no content) and show
// only records that it was shown.
package m4;

import android.app.Activity;
import android.content.Context;

import e4.AdRequest;

public class InterstitialAd {
    public final String adUnitId;
    public final AdRequest request;
    /** The activity it was last shown over, or null. */
    public Activity shownOn;

    public InterstitialAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(adUnitId, request));
    }

    public void show(Activity activity) {
        shownOn = activity;
    }
}
