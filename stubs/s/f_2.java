// Stand-in for the enum-ordinal helper of an int-encoded enum (obfuscated s.f_2): encoded values start at 1.
package s;

public final class f_2 {
    public static int b(int encoded) {
        if (encoded == 0) {
            throw new IllegalArgumentException("no enum value 0");
        }
        return encoded - 1;
    }
}
