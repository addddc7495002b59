// Stand-in for in-app messaging's metrics logger: builds metric events for a message and writes them to its sink.
package inapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import events.CauseCode;
import events.Reasons;

public final class MetricsLogger {
    public static final HashMap<Reasons.Cause, CauseCode> CAUSE_CODES = new HashMap<>();

    static {
        CAUSE_CODES.put(Reasons.Cause.RENDER_FAILED, CauseCode.RENDER_FAILED);
        CAUSE_CODES.put(Reasons.Cause.IMAGE_FETCH_FAILED, CauseCode.IMAGE_FETCH_FAILED);
        CAUSE_CODES.put(Reasons.Cause.IMAGE_DISPLAY_FAILED, CauseCode.IMAGE_DISPLAY_FAILED);
        CAUSE_CODES.put(Reasons.Cause.UNSUPPORTED_IMAGE, CauseCode.UNSUPPORTED_IMAGE);
    }

    public final persistence.StoreCallback sink;
    public final IdProvider idProvider;
    public final Executor executor;
    public final ListenerRegistry registry;
    /** Analytics events logged, as "name:campaignId". */
    public final List<String> loggedEvents = new ArrayList<>();
    public int impressions;

    public MetricsLogger(persistence.StoreCallback sink, IdProvider idProvider, Executor executor, ListenerRegistry registry) {
        this.sink = sink;
        this.idProvider = idProvider;
        this.executor = executor;
        this.registry = registry;
    }

    /** A builder for a metric event of message, stamped with the installation id and the time. */
    public com.google.protobuf.w_2.a_2 newEventBuilder(model.Message message, String installationId) {
        com.google.protobuf.w_2.a_2 builder = events.MetricMessage.newBuilder();
        builder.k();
        events.MetricMessage event = (events.MetricMessage) builder.d;
        event.campaignId = message.metadata.campaignId;
        event.installationId = installationId;
        event.timestampMillis = System.currentTimeMillis();
        return builder;
    }

    /** impression: the event also counts as an impression. */
    public synchronized void logEvent(model.Message message, String name, boolean impression) {
        loggedEvents.add(name + ":" + message.metadata.campaignId);
        if (impression) impressions++;
    }
}
