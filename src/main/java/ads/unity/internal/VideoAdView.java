/*
 * Builds a video ad view: a black full-size frame holding the given SurfaceView, with the base
 * class's content view added after it, then records start time and requested orientation on the
 * listener's owner and signals that the view was created.
 */
package ads.unity.internal;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public final class VideoAdView extends BaseAdView {

    public final SurfaceView surfaceView;
    public final FrameLayout videoLayout;

    public VideoAdView(
            Context context,
            String adUnitId,
            ViewProtocol.Listener listener,
            ViewProtocol.Observer observer,
            ViewProtocol protocol,
            Handler handler,
            String adUnitKey,
            SurfaceView surfaceView
    ) {
        super(context, adUnitId, listener, observer, protocol, handler, adUnitKey);

        pc.h_2.e(context, "context");
        pc.h_2.e(protocol, "protocol");

        this.surfaceView = surfaceView;
        this.videoLayout = new FrameLayout(context);

        // The check comes after super and after videoLayout is created, so a null surfaceView
        // still runs the base constructor before the exception.
        if (surfaceView == null) {
            throw new IllegalStateException("SurfaceView is not ready. Cannot display video.");
        }
        // The area behind the video is black.
        videoLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        videoLayout.setBackgroundColor(Color.BLACK);
        addView(videoLayout);
        videoLayout.addView(surfaceView);
        // contentView is added after videoLayout, so it follows the video in child order.
        addView(contentView);
        ViewProtocol owner = listener.owner;
        owner.startTime = System.currentTimeMillis();
        Context ownerContext = owner.context;
        if (ownerContext instanceof Activity) {
            owner.requestedOrientation = ((Activity) ownerContext).getRequestedOrientation();
        } else {
            // Used when the context is not an Activity.
            owner.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        // onViewCreated runs only after startTime and requestedOrientation are stored on the
        // owner.
        listener.onViewCreated();
    }


}
