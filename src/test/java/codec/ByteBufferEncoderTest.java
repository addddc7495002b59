/*
 * Tests ByteBufferEncoder's encoder role and its static helpers. The encoder role writes a buffer
 * to a file. The helpers decode three- and four-byte UTF-8 forms into a char array, build word
 * shingles and hash them modulo M, and keep a bounded priority queue of the highest-ranked
 * shingles.
 */
package codec;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.va2;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.ads.zl;

import data.DefaultObject;

import java.io.File;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.PriorityQueue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteBufferEncoderTest {
    /**
     * Modulus for hashShingle and modPow; the expected values are recomputed here with long
     * arithmetic and BigInteger.
     */
    private static final long M = 1073807359;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void encodeWritesBufferOrAnswersFalse() throws Exception {
        ByteBufferEncoder enc = new ByteBufferEncoder();
        File file = tmp.newFile("out.bin");
        assertTrue(enc.encode(ByteBuffer.wrap(new byte[]{1, 2, 3}), file, null));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
        // A directory cannot be written as a file, so encode answers false instead of throwing.
        assertFalse(enc.encode(ByteBuffer.wrap(new byte[]{1}), tmp.newFolder("dir"), null));
        assertTrue(enc.construct() instanceof DefaultObject);
    }

    @Test
    public void decodesUtf8AndRejectsBadForms() throws Exception {
        char[] out = new char[2];
        ByteBufferEncoder.decodeUtf8Triple((byte) 0xE2, (byte) 0x82, (byte) 0xAC, out, 0);
        assertEquals('€', out[0]);
        ByteBufferEncoder.decodeUtf8Quad((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, out, 0);
        // The four-byte form decodes to a surrogate pair filling both chars of out.
        assertEquals("😀", new String(out));
        byte[][] badTriples = {{(byte) 0xE0, (byte) 0x80, (byte) 0x80}, {(byte) 0xED, (byte) 0xA0, (byte) 0x80},
                {(byte) 0xE2, 0x41, (byte) 0xAC}, {(byte) 0xE2, (byte) 0x82, 0x41}};
        // Every malformed triple must raise va2; fail() catches a decoder that returns normally.
        for (byte[] b : badTriples) {
            try {
                ByteBufferEncoder.decodeUtf8Triple(b[0], b[1], b[2], out, 0);
                fail();
            } catch (va2 expected) { }
        }
        try { // overlong
            ByteBufferEncoder.decodeUtf8Quad((byte) 0xF0, (byte) 0x80, (byte) 0x80, (byte) 0x80, out, 0);
            fail();
        } catch (va2 expected) { }
    }

    @Test
    public void shinglesHashesAndModPow() {
        String[] words = "a b c d".split(" ");
        assertEquals("b c", ByteBufferEncoder.buildShingle(words, 1, 2));
        // A shingle that would run past the last word yields the empty string rather than an
        // exception.
        assertEquals("", ByteBufferEncoder.buildShingle(words, 3, 2));
        // Each word's wl.a value is shifted by 2147483647 and reduced mod M. A two-word hash
        // multiplies the first by 16785407 before adding the second.
        long ha = (wl.a("a") + 2147483647L) % M, hb = (wl.a("b") + 2147483647L) % M;
        assertEquals(ha, ByteBufferEncoder.hashShingle(words, 1));
        assertEquals((ha * 16785407 + hb) % M, ByteBufferEncoder.hashShingle(words, 2));
        // Exponents from 1 up to Integer.MAX_VALUE are checked against BigInteger.modPow.
        for (int e : new int[]{1, 2, 7, Integer.MAX_VALUE})
            assertEquals(BigInteger.valueOf(16785407).modPow(BigInteger.valueOf(e), BigInteger.valueOf(M)).longValue(),
                    ByteBufferEncoder.modPow(e, 16785407));
    }

    @Test
    public void offerShingleKeepsTopEntriesWithoutDuplicates() {
        PriorityQueue<zl> q = new PriorityQueue<>();
        ByteBufferEncoder.offerShingle(2, 5, "x", 1, q);
        // Offering the same entry twice keeps one copy.
        ByteBufferEncoder.offerShingle(2, 5, "x", 1, q);
        assertEquals(1, q.size());
        ByteBufferEncoder.offerShingle(2, 7, "y", 2, q);
        ByteBufferEncoder.offerShingle(2, 1, "low", 0, q); // below full queue's head
        assertEquals(2, q.size());
        // The head is the kept entry with the lower second argument, so x with 5 sits ahead of y
        // with 7.
        assertEquals("x", q.peek().b);
        ByteBufferEncoder.offerShingle(2, 9, "z", 3, q); // head "x" dropped
        assertEquals(2, q.size());
        assertEquals("y", q.peek().b);
    }
}
