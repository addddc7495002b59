/*
 * Runs once the ads library reports that initialization is done, then starts one of two ad loads
 * chosen by kind. With kind 0 the owner is the main activity: a banner view is created, added to
 * its ad container, sized to the screen width and loaded. Any other kind treats the owner as the
 * theme screen and requests an interstitial, with Theme.InterstitialLoadCallback receiving the
 * result. The owner is cast without a check, so kind and owner type must agree.
 */
package app.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.gq1;
import com.google.android.gms.internal.ads.u80;
import com.melvobex.counter.MainActivity;
import com.melvobex.counter.R;
import com.melvobex.counter.Theme;

import e4.AdRequest;
import e4.AdSize;
import e4.AdView;
import m4.InterstitialAd;

public final class AdInitListener implements OnInitializationCompleteListener
{
    /**
     * Selects the branch in onInitializationComplete: 0 for the banner, every other value for the
     * interstitial.
     */
    public final int kind;
    public final f.g_2 owner;
 
    public AdInitListener(final f.g_2 owner, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }
 
    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus)
    {
        switch(kind)
        {
            case 0:
            {
                final MainActivity activity = (MainActivity) owner;
                final Context context = activity.self;
                
                activity.bannerAd = new AdView(context);
                activity.bannerAd.setAdUnitId(activity.getString(R.string.Banner_Ads));
                activity.adContainer.addView(activity.bannerAd);
                
                final AdRequest adRequest = new AdRequest.Builder().build();
                
                final Display display = activity.getWindowManager().getDefaultDisplay();
                final DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                // Width in density-independent pixels, truncated: a 1080 px wide display at
                // density 2.75 gives 392.
                final int adWidth = (int) (metrics.widthPixels / metrics.density);
                
                final AdSize baseSize = AdSize.i;
                final gq1 adsUtil = u80.b;
                
                // Anchored adaptive banner size for the current orientation
                final Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources();
                int screenHeight;
                DisplayMetrics displayMetrics;
                
                // Height comes from the application's resources rather than the activity's
                // display; if the resources, their metrics or their configuration are missing, -1
                // marks the height as unknown.
                if(resources != null && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null)
                {
                    screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                }
                else
                {
                    screenHeight = -1;
                }
                
                AdSize adSize;
                
                if(screenHeight == -1)
                {
                    adSize = AdSize.l;
                }
                else
                {
                    // The height is the band value for the width, capped at 90 and at 15% of the
                    // screen height, then raised to at least 50. Example: width 392 and height 851
                    // give a cap of min(90, 128) = 90; 392 is not above 432, so round(392 / 320 *
                    // 50) = 61, giving a 392 x 61 banner. A width of 700 falls in the first band:
                    // round(700 / 728 * 90) = 87.
                    final int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                    final int adHeight = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                            : adWidth > 632 ? 81
                            : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
                            : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight), 50);
                    adSize = new AdSize(adWidth, adHeight);
                }
                
                // The flag is set on whichever size was chosen, the fallback included, before the
                // size goes to the view.
                adSize.d = true;
                activity.bannerAd.setAdSize(adSize);
                activity.bannerAd.loadAd(adRequest);
                break;
            }
            default:
            {
                final Theme theme = (Theme) owner;
                final AdRequest adRequest = new AdRequest.Builder().build();
                final String adUnitId = theme.getString(R.string.Interstitial_Ads);
                final Theme.InterstitialLoadCallback callback = new Theme.InterstitialLoadCallback(theme);
                InterstitialAd.load(theme.activity, adUnitId, adRequest, callback);
                break;
            }
        }
    }
}
