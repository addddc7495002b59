package ads.unity.internal;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class AdUnitHandlerView extends AdUnitManager {

    /**
     * Stays assigned for the object's lifetime, since it is final and set from the constructor
     * argument.
     */
    public final Handler uiHandler;

    /**
     * @param adUnitLoader An {@code AdUnitLoader} instance
     * @param adUnitRenderer An {@code AdUnitRenderer} instance
     * @param uiHandler A UI {@code Handler} instance
     * @param sdkConfig An {@code AtomicReference} of {@code SdkConfiguration} containing SDK configuration
     * @param backgroundExecutorService A {@code ScheduledExecutorService} running on background thread
     * @param adApiCallbackSender An {@code AdApiCallbackSender} for sending callbacks
     * @param session A {@code Session} instance
     * @param base64Wrapper A {@code TrimHelper} instance
     */
    public AdUnitHandlerView(AdUnitLoader adUnitLoader,
                                AdUnitRenderer adUnitRenderer,
                                Handler uiHandler,
                                AtomicReference<SdkConfiguration> sdkConfig,
                                ScheduledExecutorService backgroundExecutorService,
                                AdApiCallbackSender adApiCallbackSender,
                                Session session,
                                TrimHelper base64Wrapper) {
        // Java requires the super call first, so the superclass receives the arguments before they
        // are verified below; uiHandler is not passed up and is stored only here.
        super(adUnitLoader, adUnitRenderer, sdkConfig, backgroundExecutorService, adApiCallbackSender, session, base64Wrapper);

        // Verify parameters
        pc.h_2.e(adUnitLoader, "adUnitLoader");
        pc.h_2.e(adUnitRenderer, "adUnitRenderer");
        pc.h_2.e(uiHandler, "uiHandler");
        pc.h_2.e(sdkConfig, "sdkConfig");
        pc.h_2.e(backgroundExecutorService, "backgroundExecutorService");
        pc.h_2.e(adApiCallbackSender, "adApiCallbackSender");
        pc.h_2.e(session, "session");
        pc.h_2.e(base64Wrapper, "base64Wrapper");

        this.uiHandler = uiHandler;
    }
}
