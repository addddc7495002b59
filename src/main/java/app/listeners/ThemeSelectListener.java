/*
 * Click handler for one theme entry: saves its background value, returns to the main activity with
 * a fade, and shows the theme's interstitial if one is loaded.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvobex.counter.MainActivity;
import com.melvobex.counter.R;
import com.melvobex.counter.Theme;

import m4.InterstitialAd;

public final class ThemeSelectListener implements View.OnClickListener
{
    public final Theme.ThemeOption adapter;
    public final int index;
 
    public ThemeSelectListener(final Theme.ThemeOption adapter, final int index)
    {
        this.adapter = adapter;
        this.index = index;
    }
 
    @Override
    public final void onClick(final View view)
    {
        final Theme theme = adapter.theme;
        // index must lie within bodyBgValues; apply() writes the preference in the background.
        theme.prefs.edit().putInt("bodyBg", theme.bodyBgValues.get(index)).apply();
        
        final Activity activity = theme.activity;
        // startActivity runs on the theme, while the transition override goes to theme.activity.
        theme.startActivity(new Intent(activity, MainActivity.class));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        
        final InterstitialAd interstitialAd = theme.interstitialAd;
            
        if(interstitialAd != null)
        {
            interstitialAd.show(theme);
        }
    }
}
