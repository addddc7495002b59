// Stand-in for protobuf-lite's generated message base (obfuscated w_2): built through a copy-on-write builder, encoded in wire format.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public abstract class w_2 implements Cloneable {
    /** Writes this message's set fields to out with the helpers below. */
    protected abstract void writeFields(ByteArrayOutputStream out);

    /** A copy that a builder may change; messages with mutable fields deepen it. */
    protected w_2 copy() {
        try {
            return (w_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeFields(out);
        return out.toByteArray();
    }

    protected static void writeVarint(ByteArrayOutputStream out, long v) {
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }

    protected static void writeVarintField(ByteArrayOutputStream out, int field, long v) {
        writeVarint(out, (long) field << 3);
        writeVarint(out, v);
    }

    protected static void writeBytesField(ByteArrayOutputStream out, int field, byte[] b) {
        writeVarint(out, ((long) field << 3) | 2);
        writeVarint(out, b.length);
        out.write(b, 0, b.length);
    }

    protected static void writeStringField(ByteArrayOutputStream out, int field, String s) {
        if (s != null && !s.isEmpty()) writeBytesField(out, field, s.getBytes(StandardCharsets.UTF_8));
    }

    /** The builder: d is the message being built; k() copies it first if it was already handed out by i(). */
    public static class a_2 {
        public w_2 d;
        boolean built;

        public a_2(w_2 message) {
            d = message;
        }

        public void k() {
            if (built) {
                d = d.copy();
                built = false;
            }
        }

        public w_2 i() {
            built = true;
            return d;
        }
    }
}
