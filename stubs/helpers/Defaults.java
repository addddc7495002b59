// Stand-in for the reactive library's default functions; NO_OP accepts anything and does nothing.
package helpers;

import java.util.function.Consumer;

public final class Defaults {
    public static final class NoOp implements Consumer<Object> {
        @Override
        public void accept(Object o) {
        }
    }

    public static final NoOp NO_OP = new NoOp();
}
