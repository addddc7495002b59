// Stand-in for one campaign impression proto: campaign id and when it was shown.
package impressions;

import com.google.protobuf.w_2;

import java.io.ByteArrayOutputStream;

public final class Impression extends w_2 {
    public final String id;
    public final long timestampMillis;

    public Impression(String id, long timestampMillis) {
        this.id = id;
        this.timestampMillis = timestampMillis;
    }

    public String getId() {
        return id;
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        writeStringField(out, 1, id);
        if (timestampMillis != 0) writeVarintField(out, 2, timestampMillis);
    }

    @Override
    public String toString() {
        return id + "@" + timestampMillis;
    }
}
