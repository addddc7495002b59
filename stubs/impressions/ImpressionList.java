// Stand-in for the stored impression list proto (repeated Impression, field 1).
package impressions;

import com.google.protobuf.w_2;
import com.google.protobuf.y;

import java.io.ByteArrayOutputStream;

public final class ImpressionList extends w_2 {
    public y.c_2<Impression> impressions = new y.c_2<>();

    public static w_2.a_2 newBuilder() {
        return new w_2.a_2(new ImpressionList());
    }

    public static void addImpression(Impression impression, ImpressionList list) {
        if (impression == null) throw new NullPointerException();
        list.impressions.add(impression);
    }

    public y.c_2<Impression> getImpressions() {
        return impressions;
    }

    @Override
    protected w_2 copy() {
        ImpressionList c = (ImpressionList) super.copy();
        c.impressions = new y.c_2<>(impressions);
        return c;
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        for (Impression i : impressions) writeBytesField(out, 1, i.toByteArray());
    }

    @Override
    public String toString() {
        return impressions.toString();
    }
}
