// Stand-in for Play Core's connection to the Play Store's review service (obfuscated n7.o). No real
// service: b runs the request at once, and a request that throws fails its task.
package n7;

import s7.l_2;

public class o {
    public void b(Runnable request, l_2 source) {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
