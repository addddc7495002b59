// Stand-in for a Kotlin string-concatenation helper (obfuscated ab.f_2.d): text followed by a number.
package ab;

public final class f_2 {
    public static String d(String text, long value) {
        return text + value;
    }
}
