// Stand-in for a compiler switch map over enums: the case index of a constant.
package util;

public final class Switches {
    public static int ordinal(Enum<?> e) {
        return e.ordinal();
    }
}
