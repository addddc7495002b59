// Stand-in for the Mobile Ads interstitial load callback: InterstitialAd.load hands it the loaded ad.
package m4;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);
}
