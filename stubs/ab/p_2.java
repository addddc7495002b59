// Stand-in for the buffer that za.c3_2.b() builds (obfuscated ab.p_2): its source and its capacity.
package ab;

public class p_2 {
    public final zc.d_2 source;
    public final int capacity;

    public p_2(zc.d_2 source, int capacity) {
        this.source = source;
        this.capacity = capacity;
    }
}
