// Stand-in for the dismissal metric step: once the installation id is known, writes a dismiss event to the logger's sink.
package inapp;

import com.google.android.gms.tasks.OnSuccessListener;

public final class DismissLogger implements OnSuccessListener {
    public final MetricsLogger logger;
    public final model.Message message;
    public final events.Reasons.DismissType dismissType;

    public DismissLogger(MetricsLogger logger, model.Message message, events.Reasons.DismissType dismissType) {
        this.logger = logger;
        this.message = message;
        this.dismissType = dismissType;
    }

    @Override
    public void onSuccess(Object id) {
        com.google.protobuf.w_2.a_2 builder = logger.newEventBuilder(message, (String) id);
        builder.k();
        ((events.MetricMessage) builder.d).dismissType = dismissType;
        logger.sink.write(builder.i().toByteArray());
    }
}
