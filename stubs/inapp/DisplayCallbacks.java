// Stand-in for the display callbacks of one shown in-app message.
package inapp;

public final class DisplayCallbacks {
    public final MetricsLogger metricsLogger;
    public final model.Message message;

    public DisplayCallbacks(MetricsLogger metricsLogger, model.Message message) {
        this.metricsLogger = metricsLogger;
        this.message = message;
    }
}
