// Stand-in for the SDK runtime's parameter checks; the same check as pc.h_2, which it extends.
package runtime;

public class Checks extends pc.h_2 {
    public static void checkParameter(Object value, String name) {
        e(value, name);
    }
}
