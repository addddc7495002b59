// Stand-in for the Mobile Ads base banner view (obfuscated e4.e_2): keeps the unit, size and request it is
// given (no ad content), measures to its size, and b() destroys it.
package e4;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    /** The last request passed to loadAd. */
    public AdRequest request;
    public boolean destroyed;

    public e_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** Destroys the banner: it leaves its container and loads nothing more. */
    public void b() {
        destroyed = true;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (adSize == null || adSize.width <= 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
