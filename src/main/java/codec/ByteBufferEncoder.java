package codec;

import android.util.Log;

import com.google.android.gms.internal.ads.va2;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.ads.z80;
import com.google.android.gms.internal.ads.zl;
import com.melvobex.counter.R;

import load.Encoder;
import load.Options;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.PriorityQueue;

import data.DefaultObject;

import construct.ObjectConstructor;

import util.ByteBufferUtil;

public final class ByteBufferEncoder implements Encoder, ObjectConstructor {
    /**
     * Position in this array fixes each attribute's index in a TypedArray obtained with it.
     */
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop};

    @Override // construct.ObjectConstructor
    public Object construct() {
        return new DefaultObject();
    }

    @Override // load.Encoder
    public boolean encode(Object obj, File file, Options options) {
        boolean z;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            z = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG; failures return false rather than propagate.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            z = false;
        }
        return z;
    }

    // Raises base to the given power modulo 1073807359 by repeated squaring
    public static long modPow(int i, long j) {
        if (i == 1) {
            return j;
        }
        if ((i & 1) == 0) {
            long result = modPow(i >> 1, (j * j) % 1073807359) % 1073807359;
            return result;
        }
        long result2 = modPow(i >> 1, (j * j) % 1073807359);
        long j2 = result2 % 1073807359;
        return (j2 * j) % 1073807359;
    }

    public static boolean isNotTrailByte(byte b) {
        // Continuation bytes are 0x80..0xBF, which are -128..-65 as signed bytes.
        return b > -65;
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair
    public static void decodeUtf8Quad(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws va2 {
        if (isNotTrailByte(b2) || (((b2 + 112) + (b << 28)) >> 30) != 0 || isNotTrailByte(b3) || isNotTrailByte(b4)) {
            throw va2.b();
        }
        int i2 = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // 55232 is 0xD800 minus 0x10000 >> 10. Example: U+1F600 becomes 0xD83D and 0xDE00.
        cArr[i] = (char) ((i2 >>> 10) + 55232);
        cArr[i + 1] = (char) ((i2 & 1023) + 56320);
    }

    // Joins i2 words starting at index i with single spaces
    public static String buildShingle(String[] strArr, int i, int i2) {
        int i3 = i + i2;
        if (strArr.length < i3) {
            z80.d("Unable to construct shingle");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i4 = i; i4 < i3 - 1; i4++) {
            sb.append(strArr[i4]);
            sb.append(' ');
        }
        sb.append(strArr[i3 - 1]);
        return sb.toString();
    }

    // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates
    public static void decodeUtf8Triple(byte b, byte b2, byte b3, char[] cArr, int i) throws va2 {
        // A 0xE0 lead needs a second byte of at least 0xA0, otherwise the form is overlong.
        if (isNotTrailByte(b2) || (b == -32 && b2 < -96)) {
            throw va2.b();
        }
        // A 0xED lead with a second byte of 0xA0 or more would encode a surrogate.
        if ((b == -19 && b2 >= -96) || isNotTrailByte(b3)) {
            throw va2.b();
        }
        cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
    }

    // Keeps at most i entries in the queue, skipping entries that rank below a full queue's head
    public static void offerShingle(int i, long j, String str, int i2, PriorityQueue<zl> priorityQueue) {
        zl zlVar = new zl(str, i2, j);
        // A full queue accepts only entries that pass both comparisons against its head. Equal
        // entries are never added twice.
        if (priorityQueue.size() != i || (priorityQueue.peek().c <= i2 && priorityQueue.peek().a <= j)) {
            if (priorityQueue.contains(zlVar)) {
                return;
            }
            priorityQueue.add(zlVar);
            if (priorityQueue.size() > i) {
                priorityQueue.poll();
            }
        }
    }

    // Polynomial hash of the first i words modulo 1073807359
    public static long hashShingle(String[] strArr, int i) {
        long a = (wl.a(strArr[0]) + 2147483647L) % 1073807359;
        for (int i2 = 1; i2 < i; i2++) {
            a = ((16785407 * a) % 1073807359 + ((wl.a(strArr[i2]) + 2147483647L) % 1073807359)) % 1073807359;
        }
        return a;
    }
}
