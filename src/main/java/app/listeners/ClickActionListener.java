/*
 * Click handler with two roles picked by kind. Kind 0 fades a title view and the activity's
 * subtitle, then opens the language dialog, logging and swallowing any exception it throws. Other
 * kinds handle a pick from the language list: the chosen option's label and code go into the
 * activity, speech is set up again and the language dialog closes.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

public final class ClickActionListener implements View.OnClickListener
{
    public final int kind;
    /**
     * Declared as Object because the types differ by kind: MainActivity and TextView for 0,
     * LanguageAdapter and TtsOption otherwise.
     */
    public final Object target;
    public final Object item;
 
    public ClickActionListener(final Object target, final int kind, final Object item)
    {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }
 
    @Override
    public final void onClick(final View view)
    {
        switch(kind)
        {
            case 0:
            {
                final MainActivity activity = (MainActivity) target;
                final TextView title = (TextView) item;
        
                title.startAnimation(activity.fadeAnimation);
                activity.subtitleText.startAnimation(activity.fadeAnimation);
                
                try
                {
                    activity.showLanguageDialog();
                }
                catch(Exception exception)
                {
                    Log.i("Error", String.valueOf(exception));
                }
                break;
            }
            default:
            {
                // A language was picked from the list
                final MainActivity.TtsOption option = (MainActivity.TtsOption) item;
                final MainActivity activity = ((MainActivity.LanguageAdapter) target).activity;
                
                activity.subtitleText.setText(option.label);
                // language is written before initTts runs, so any read of it inside initTts sees
                // the new code.
                activity.language = option.code;
                activity.initTts();
                
                final f.s_2 dialog = activity.ttsLanguageDialog;
                
                if(dialog != null)
                {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
