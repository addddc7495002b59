package app.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvobex.counter.MainActivity;

/**
 * Shows or hides the whole block of speech controls with one switch: fourteen views passed in plus
 * six owned by the activity.
 */
public final class ToggleAllViewsListener implements CompoundButton.OnCheckedChangeListener
{
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final MainActivity activity;
    
    /**
     * Parameters interleave images and labels (imageView4 after label2, imageView5 after label3),
     * so callers must follow this order, not the field numbering.
     */
    public ToggleAllViewsListener(final MainActivity activity, final ImageView imageView1, final ImageView imageView2, final ImageView imageView3, final TextView label1, final TextView label2, final ImageView imageView4, final TextView label3, final ImageView imageView5, final TextView label4, final TextView label5, final TextView label6, final TextView label7, final TextView label8, final TextView label9)
    {
        this.activity = activity;
        
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
    }
 
    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked)
    {
        // Both branches must list the same twenty views; a view added to only one branch stays
        // stuck after a toggle.
        if(isChecked)
        {
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.VISIBLE);
            label1.setVisibility(View.VISIBLE);
            activity.titleText.setVisibility(View.VISIBLE);
            label2.setVisibility(View.VISIBLE);
            imageView4.setVisibility(View.VISIBLE);
            label3.setVisibility(View.VISIBLE);
            // The seek bars are only hidden; their progress stays as set and is still what
            // CancelSaveListener copies on cancel.
            activity.speedSeekBar.setVisibility(View.VISIBLE);
            activity.pitchSeekBar.setVisibility(View.VISIBLE);
            imageView5.setVisibility(View.VISIBLE);
            label4.setVisibility(View.VISIBLE);
            activity.subtitleText.setVisibility(View.VISIBLE);
            label5.setVisibility(View.VISIBLE);
            label6.setVisibility(View.VISIBLE);
            label7.setVisibility(View.VISIBLE);
            activity.minusButton.setVisibility(View.VISIBLE);
            label8.setVisibility(View.VISIBLE);
            label9.setVisibility(View.VISIBLE);
            activity.plusButton.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE keeps each view's space, so the surrounding layout does
            // not shift. No speed, pitch or language value changes here.
            imageView1.setVisibility(View.INVISIBLE);
            imageView2.setVisibility(View.INVISIBLE);
            imageView3.setVisibility(View.INVISIBLE);
            label1.setVisibility(View.INVISIBLE);
            activity.titleText.setVisibility(View.INVISIBLE);
            label2.setVisibility(View.INVISIBLE);
            imageView4.setVisibility(View.INVISIBLE);
            label3.setVisibility(View.INVISIBLE);
            activity.speedSeekBar.setVisibility(View.INVISIBLE);
            activity.pitchSeekBar.setVisibility(View.INVISIBLE);
            imageView5.setVisibility(View.INVISIBLE);
            label4.setVisibility(View.INVISIBLE);
            activity.subtitleText.setVisibility(View.INVISIBLE);
            label5.setVisibility(View.INVISIBLE);
            label6.setVisibility(View.INVISIBLE);
            label7.setVisibility(View.INVISIBLE);
            activity.minusButton.setVisibility(View.INVISIBLE);
            label8.setVisibility(View.INVISIBLE);
            label9.setVisibility(View.INVISIBLE);
            activity.plusButton.setVisibility(View.INVISIBLE);
        }
    }
}
