// Stand-in for Play services' task executors (obfuscated s7.e_2): a is the main-thread executor.
package s7;

public class e_2 {
    public static final o a = new o();
}
