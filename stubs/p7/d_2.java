// Stand-in for Play Core's review request (obfuscated p7.d_2): run by the Play Store connection, it
// answers with a review info for the service's package; failures go to b.
package p7;

import s7.l_2;

public class d_2 implements Runnable {
    public final f_2 a;
    public final l_2 b;
    public final l_2 c;

    public d_2(f_2 service, l_2 failTo, l_2 resultTo) {
        a = service;
        b = failTo;
        c = resultTo;
    }

    @Override
    public void run() {
        try {
            c.trySetResult(new b_2(a.b));
        } catch (RuntimeException e) {
            b.trySetException(e);
        }
    }
}
