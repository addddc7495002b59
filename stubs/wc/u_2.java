// Stand-in for kotlinx CoroutineExceptionHandler (obfuscated wc.u_2; key u_2.a_2.c).
package wc;

import ic.f_2;

public interface u_2 extends f_2.Element {
    void handleException(f_2 context, Throwable exception);

    @Override
    default f_2.Key<?> getKey() {
        return a_2.c;
    }

    final class a_2 implements f_2.Key<u_2> {
        public static final a_2 c = new a_2();

        private a_2() {}
    }
}
