// Stand-in for Kotlin's ContinuationInterceptor (obfuscated ic.e_2; its key is e_2.a_2.c).
package ic;

public interface e_2 extends f_2.Element {
    // Wraps a continuation so that resuming it goes through this interceptor.
    d_2 interceptContinuation(d_2 continuation);

    @Override
    default f_2.Key<?> getKey() {
        return a_2.c;
    }

    final class a_2 implements f_2.Key<e_2> {
        public static final a_2 c = new a_2();

        private a_2() {}
    }
}
