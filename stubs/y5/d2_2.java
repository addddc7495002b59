// Stand-in for the measurement SDK's flag-value supplier (obfuscated y5.d2_2): E() reads the flag's value.
package y5;

public interface d2_2 {
    Object E();
}
