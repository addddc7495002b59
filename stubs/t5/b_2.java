// Stand-in for the billing library's empty-list holder (obfuscated t5.b_2): g is the empty purchase list handed to listeners.
package t5;

public final class b_2 {
    public static final q_2 g = s_2.d;
}
