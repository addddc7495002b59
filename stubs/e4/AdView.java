// Stand-in for the Mobile Ads AdView: the banner view MainActivity puts in its ad container.
package e4;

import android.content.Context;

public class AdView extends e_2 {
    public AdView(Context context) {
        super(context);
    }
}
