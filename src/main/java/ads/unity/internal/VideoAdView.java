package ads.unity.internal;

import android.app.Activity;
import android.content.Context;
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

        FrameLayout frameLayout = new FrameLayout(context);
        this.surfaceView = surfaceView;
        this.videoLayout = frameLayout;

        // The fields are already assigned, but nothing has been added to the view yet when this
        // throws.
        if (surfaceView == null) {
            throw new IllegalStateException("SurfaceView is not ready. Cannot display video.".toString());
        }
        // -1 is MATCH_PARENT and -16777216 is opaque black (0xFF000000), so the area behind the
        // video is black.
        videoLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        videoLayout.setBackgroundColor(-16777216);
        addView(videoLayout);
        videoLayout.addView(surfaceView);
        // Added after videoLayout so contentView is drawn on top of the video surface.
        addView(contentView);
        long currentTimeMillis = System.currentTimeMillis();
        ViewProtocol owner = listener.owner;
        owner.startTime = currentTimeMillis;
        Context context2 = owner.context;
        if (context2 instanceof Activity) {
            owner.requestedOrientation = ((Activity) context2).getRequestedOrientation();
        } else {
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, used when the context is not an Activity.
            owner.requestedOrientation = -1;
        }
        // Called last so the listener sees the finished view hierarchy and the recorded start time
        // and orientation.
        listener.onViewCreated();
    }


}
