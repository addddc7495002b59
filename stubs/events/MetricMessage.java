// Stand-in for the in-app messaging metric event proto: campaign, installation id, time, and a cause or a dismiss type.
package events;

import com.google.protobuf.w_2;

import java.io.ByteArrayOutputStream;

public final class MetricMessage extends w_2 {
    public String campaignId = "";
    public String installationId = "";
    public long timestampMillis;
    public CauseCode cause;
    public Reasons.DismissType dismissType;

    public static w_2.a_2 newBuilder() {
        return new w_2.a_2(new MetricMessage());
    }

    /** Like a proto setter, a null code throws. */
    public static void setCause(MetricMessage message, CauseCode code) {
        if (code == null) throw new NullPointerException();
        message.cause = code;
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        writeStringField(out, 1, campaignId);
        writeStringField(out, 2, installationId);
        if (timestampMillis != 0) writeVarintField(out, 3, timestampMillis);
        if (cause != null) writeVarintField(out, 4, cause.number);
        if (dismissType != null) writeVarintField(out, 5, dismissType.ordinal());
    }
}
