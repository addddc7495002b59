// Stand-in for the default source object handed to ab.p_2 (obfuscated zc.d_2); the app only creates it.
package zc;

public class d_2 {
    public d_2() {}
}
