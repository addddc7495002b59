// Stand-in for the SDK's base ad view that VideoAdView extends: a frame holding the ad's content view.
package ads.unity.internal;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public final String adUnitId;
    public final ViewProtocol.Listener listener;
    public final ViewProtocol.Observer observer;
    public final ViewProtocol protocol;
    public final Handler handler;
    public final String adUnitKey;
    public final View contentView;

    public BaseAdView(Context context, String adUnitId, ViewProtocol.Listener listener, ViewProtocol.Observer observer,
                      ViewProtocol protocol, Handler handler, String adUnitKey) {
        super(context);
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.observer = observer;
        this.protocol = protocol;
        this.handler = handler;
        this.adUnitKey = adUnitKey;
        this.contentView = new FrameLayout(context); // added by the subclass, above its own layers
    }
}
