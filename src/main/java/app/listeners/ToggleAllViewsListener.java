/*
 * Switch handler that shows or hides the whole block of speech settings controls at once. It holds
 * fourteen of the views itself and reaches six more through the activity: the title and subtitle
 * texts, both seek bars and the minus and plus buttons. Hidden views are made INVISIBLE, not GONE,
 * so they keep their place in the layout. Only visibility changes; no value is stored or reset.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

public final class ToggleAllViewsListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Text labels of the block, held so they can be toggled without a lookup on each change.
     */
    public final TextView preferredEngineTitle;
    public final TextView downloadEngineTxt;
    public final TextView moreLanguageTxt;
    public final TextView languageTitle;
    public final TextView speedTitle;
    public final TextView pitchTitle;
    public final TextView deviceTxt;
    public final TextView slowTxt;
    public final TextView fastTxt;
    
    /**
     * Setting icons of the block; activity is kept for the six views it owns.
     */
    public final ImageView preferredEngineSettings;
    public final ImageView downloadEngineSettings;
    public final ImageView moreLanguageSettings;
    public final ImageView languageSettings;
    public final ImageView deviceSettings;
    public final MainActivity activity;
    
    /**
     * Parameters follow the order in which TtsSettingsClickListener looks the views up.
     */
    public ToggleAllViewsListener(final MainActivity activity, final ImageView preferredEngineSettings, final ImageView downloadEngineSettings, final ImageView moreLanguageSettings, final TextView preferredEngineTitle, final TextView downloadEngineTxt, final ImageView languageSettings, final TextView moreLanguageTxt, final ImageView deviceSettings, final TextView languageTitle, final TextView speedTitle, final TextView pitchTitle, final TextView deviceTxt, final TextView slowTxt, final TextView fastTxt)
    {
        // Fields are assigned by name, so their order here need not follow the parameter order.
        this.activity = activity;
        
        this.preferredEngineTitle = preferredEngineTitle;
        this.downloadEngineTxt = downloadEngineTxt;
        this.moreLanguageTxt = moreLanguageTxt;
        this.languageTitle = languageTitle;
        this.speedTitle = speedTitle;
        this.pitchTitle = pitchTitle;
        this.deviceTxt = deviceTxt;
        this.slowTxt = slowTxt;
        this.fastTxt = fastTxt;
        
        this.preferredEngineSettings = preferredEngineSettings;
        this.downloadEngineSettings = downloadEngineSettings;
        this.moreLanguageSettings = moreLanguageSettings;
        this.languageSettings = languageSettings;
        this.deviceSettings = deviceSettings;
    }
 
    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked)
    {
        // Both branches must cover the same twenty views; a view added to only one would stay
        // visible, or hidden, after the switch flips back.
        if(isChecked)
        {
            // The order of these calls does not matter, as each sets the visibility of its own
            // view only.
            preferredEngineSettings.setVisibility(View.VISIBLE);
            downloadEngineSettings.setVisibility(View.VISIBLE);
            moreLanguageSettings.setVisibility(View.VISIBLE);
            preferredEngineTitle.setVisibility(View.VISIBLE);
            activity.titleText.setVisibility(View.VISIBLE);
            downloadEngineTxt.setVisibility(View.VISIBLE);
            languageSettings.setVisibility(View.VISIBLE);
            moreLanguageTxt.setVisibility(View.VISIBLE);
            activity.speedSeekBar.setVisibility(View.VISIBLE);
            activity.pitchSeekBar.setVisibility(View.VISIBLE);
            deviceSettings.setVisibility(View.VISIBLE);
            languageTitle.setVisibility(View.VISIBLE);
            activity.subtitleText.setVisibility(View.VISIBLE);
            speedTitle.setVisibility(View.VISIBLE);
            pitchTitle.setVisibility(View.VISIBLE);
            deviceTxt.setVisibility(View.VISIBLE);
            activity.minusButton.setVisibility(View.VISIBLE);
            slowTxt.setVisibility(View.VISIBLE);
            fastTxt.setVisibility(View.VISIBLE);
            activity.plusButton.setVisibility(View.VISIBLE);
        }
        else
        {
            // Hiding leaves the speed, pitch, language and engine values untouched, so switching
            // back on shows them as they were.
            preferredEngineSettings.setVisibility(View.INVISIBLE);
            downloadEngineSettings.setVisibility(View.INVISIBLE);
            moreLanguageSettings.setVisibility(View.INVISIBLE);
            preferredEngineTitle.setVisibility(View.INVISIBLE);
            activity.titleText.setVisibility(View.INVISIBLE);
            downloadEngineTxt.setVisibility(View.INVISIBLE);
            languageSettings.setVisibility(View.INVISIBLE);
            moreLanguageTxt.setVisibility(View.INVISIBLE);
            activity.speedSeekBar.setVisibility(View.INVISIBLE);
            activity.pitchSeekBar.setVisibility(View.INVISIBLE);
            deviceSettings.setVisibility(View.INVISIBLE);
            languageTitle.setVisibility(View.INVISIBLE);
            activity.subtitleText.setVisibility(View.INVISIBLE);
            speedTitle.setVisibility(View.INVISIBLE);
            pitchTitle.setVisibility(View.INVISIBLE);
            deviceTxt.setVisibility(View.INVISIBLE);
            activity.minusButton.setVisibility(View.INVISIBLE);
            slowTxt.setVisibility(View.INVISIBLE);
            fastTxt.setVisibility(View.INVISIBLE);
            activity.plusButton.setVisibility(View.INVISIBLE);
        }
    }
}
