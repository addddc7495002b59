// Stand-in for kotlinx Job (obfuscated wc.u0_2; key u0_2.b_2.c): a() is isActive, r() the cancellation cause.
package wc;

import java.util.concurrent.CancellationException;

public interface u0_2 extends ic.f_2.Element {
    boolean a();

    CancellationException r();

    @Override
    default ic.f_2.Key<?> getKey() {
        return b_2.c;
    }

    final class b_2 implements ic.f_2.Key<u0_2> {
        public static final b_2 c = new b_2();

        private b_2() {}
    }
}
