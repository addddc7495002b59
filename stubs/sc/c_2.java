// Stand-in for Kotlin's IntRange (obfuscated sc.c_2): first (c) .. last (d), inclusive.
package sc;

public class c_2 {
    public final int c;
    public final int d;

    public c_2(int first, int last) {
        this.c = first;
        this.d = last;
    }

    @Override
    public String toString() {
        return c + ".." + d;
    }
}
