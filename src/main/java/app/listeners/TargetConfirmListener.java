package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melvobex.counter.MainActivity;
import com.melvobex.counter.R;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirms the target typed in the dialog; empty or out-of-range input shows a toast and leaves
 * both dialogs open.
 */
public final class TargetConfirmListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final EditText input;
    public final AlertDialog dialog;
 
    public TargetConfirmListener(final MainActivity activity, final EditText input, final AlertDialog dialog)
    {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }
 
    @Override
    public final void onClick(final View view)
    {
        final String text = input.getText().toString();
        
        // Text that is no whole number in int range, empty text included, is turned away.
        Integer parsed = null;
        try
        {
            parsed = Integer.valueOf(text);
        }
        catch(NumberFormatException ignored)
        {
        }
        
        if(parsed != null)
        {
            activity.targetText.setVisibility(View.VISIBLE);
            activity.targetEnabled = true;
            
            final int target = activity.targetNumber = parsed;
            activity.targetText.setText(activity.formatNumber(target));
            
            // Colour the target by whether the count is below, at or past it
            final int count = activity.count;
            final int targetCount = activity.targetNumber;
            
            // With target 10: count 5 gives colorTarget1, count 10 colorTarget2, count 12
            // colorTarget3.
            if(count < targetCount)
            {
                activity.targetText.setTextColor(activity.getResources().getColor(R.color.colorTarget1));
            }
            else if(count == targetCount)
            {
                activity.targetText.setTextColor(activity.getResources().getColor(R.color.colorTarget2));
            }
            else
            {
                activity.targetText.setTextColor(activity.getResources().getColor(R.color.colorTarget3));
            }
            
            final f.s_2 settingsDialog = activity.settingsDialog;
            
            // settingsDialog may be null, so it is dismissed only when present; dialog always is.
            if(settingsDialog != null)
            {
                settingsDialog.dismiss();
            }
            
            dialog.dismiss();
        }
        else
        {
            final String message = activity.getString(R.string.app_s24);
            Toast.makeText(activity.self, message, Toast.LENGTH_SHORT).show();
        }
    }
}
