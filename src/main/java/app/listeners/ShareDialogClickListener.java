/*
 * Click handler for two buttons chosen by kind: 0 shares a store link to this app as plain text,
 * any other kind closes the activity's language dialog.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melvobex.counter.MainActivity;
import com.melvobex.counter.R;

public final class ShareDialogClickListener implements View.OnClickListener
{
    public final int kind;
    public final MainActivity activity;
 
    public ShareDialogClickListener(final MainActivity activity, final int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }
 
    @Override
    public final void onClick(final View view)
    {
        switch(kind)
        {
            case 0:
            {
                // Share the app's Play Store link
                final Context context = activity.self;
                
                try
                {
                    // The shared text ends with the running package name, and the send intent is
                    // wrapped in a chooser titled by app_s3 so the user picks the target app.
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_s3)));
                }
                catch(ActivityNotFoundException exception)
                {
                    // Reached when no app can take the chooser; a short toast with app_s4 is shown
                    // instead and nothing is shared.
                    Toast.makeText(context, activity.getString(R.string.app_s4), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
            {
                activity.ttsLanguageDialog.dismiss();
                break;
            }
        }
    }
}
