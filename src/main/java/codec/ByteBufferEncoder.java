/*
 * Bundles unrelated helpers with no shared state. As an Encoder it writes a ByteBuffer to a file
 * and as an ObjectConstructor it hands out a fresh DefaultObject. The static methods decode three-
 * and four-byte UTF-8 sequences into a char array, using isNotTrailByte to check continuation
 * bytes. Others build word shingles, hash them and keep the highest-ranked ones in a bounded
 * priority queue, with hashing and modPow sharing one modulus.
 */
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
        boolean written;
        try {
            // The argument must be a ByteBuffer, because a ClassCastException from this cast is
            // not caught here.
            ByteBufferUtil.toFile((ByteBuffer) obj, file);
            written = true;
        } catch (IOException e) {
            // Failures return false rather than propagate.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                // The log line is only written when debug logging is enabled for this tag; the
                // false result is returned either way.
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }
        return written;
    }

    // Raises base to the given power modulo 1073807359 by repeated squaring
    public static long modPow(int exponent, long base) {
        // The exponent must be at least 1, because zero halves to zero and would never reach this
        // base case.
        if (exponent == 1) {
            return base;
        }
        if ((exponent & 1) == 0) {
            // Once the base has been squared and reduced it stays below the modulus, so the next
            // product fits in a long. For exponent 5 and base 3, the call recurses to (2, 9), then
            // (1, 81), and the odd step multiplies 81 by 3 to give 243.
            return modPow(exponent >> 1, (base * base) % 1073807359) % 1073807359;
        }
        return (modPow(exponent >> 1, (base * base) % 1073807359) % 1073807359 * base) % 1073807359;
    }

    public static boolean isNotTrailByte(byte b) {
        // Signed bytes from -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation range, so any
        // larger value means this is not a trail byte.
        return b > -65;
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair
    public static void decodeUtf8Quad(byte byte1, byte byte2, byte byte3, byte byte4, char[] out, int outIndex) throws va2 {
        if (isNotTrailByte(byte2) || (((byte2 + 112) + (byte1 << 28)) >> 30) != 0 || isNotTrailByte(byte3) || isNotTrailByte(byte4)) {
            throw va2.b();
        }
        // Takes three payload bits from the lead byte and six from each trail byte, giving a
        // 21-bit code point.
        int codePoint = ((byte1 & 7) << 18) | ((byte2 & 63) << 12) | ((byte3 & 63) << 6) | (byte4 & 63);
        out[outIndex] = (char) ((codePoint >>> 10) + 55232);
        out[outIndex + 1] = (char) ((codePoint & 1023) + Character.MIN_LOW_SURROGATE);
    }

    // Joins count words starting at index start with single spaces
    public static String buildShingle(String[] words, int start, int count) {
        int end = start + count;
        // If the requested run extends past the array, the message is logged and an empty string
        // is returned. For example, three words with start 1 and count 2 give end 3 and the text
        // "b c".
        if (words.length < end) {
            z80.d("Unable to construct shingle");
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int index = start; index < end - 1; index++) {
            sb.append(words[index]);
            sb.append(' ');
        }
        sb.append(words[end - 1]);
        return sb.toString();
    }

    // Decodes a three-byte UTF-8 sequence, rejecting overlong forms and surrogates
    public static void decodeUtf8Triple(byte byte1, byte byte2, byte byte3, char[] out, int outIndex) throws va2 {
        // A 0xE0 lead byte with a second byte below 0xA0 would be an overlong encoding.
        if (isNotTrailByte(byte2) || (byte1 == -32 && byte2 < -96)) {
            throw va2.b();
        }
        // A 0xED lead byte with a second byte of 0xA0 or more would encode a surrogate code point.
        if ((byte1 == -19 && byte2 >= -96) || isNotTrailByte(byte3)) {
            throw va2.b();
        }
        out[outIndex] = (char) (((byte1 & 15) << 12) | ((byte2 & 63) << 6) | (byte3 & 63));
    }

    // Keeps at most maxSize entries in the queue, skipping entries that rank below a full queue's
    // head
    public static void offerShingle(int maxSize, long hash, String text, int count, PriorityQueue<zl> queue) {
        zl entry = new zl(text, count, hash);
        // When the queue is not yet full, any entry is considered. When it is full, the entry goes
        // in only if neither the head's c nor its a exceeds count and hash.
        if (queue.size() != maxSize || (queue.peek().c <= count && queue.peek().a <= hash)) {
            // Entries that queue.contains already finds are skipped, so no duplicate is added.
            if (queue.contains(entry)) {
                return;
            }
            queue.add(entry);
            if (queue.size() > maxSize) {
                // Adding to a full queue makes it one too large, so the head, the lowest entry in
                // the queue's ordering, is removed.
                queue.poll();
            }
        }
    }

    // Polynomial hash of the first wordCount words modulo 1073807359
    public static long hashShingle(String[] words, int wordCount) {
        // Needs at least one word and no more than words.length. Each word's value is offset by
        // 2147483647 and reduced before it is mixed in.
        long hash = (wl.a(words[0]) + 2147483647L) % 1073807359;
        for (int index = 1; index < wordCount; index++) {
            // Reducing at every step keeps hash times 16785407 inside the range of a long.
            hash = ((16785407 * hash) % 1073807359 + ((wl.a(words[index]) + 2147483647L) % 1073807359)) % 1073807359;
        }
        return hash;
    }
}
