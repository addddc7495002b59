// Stand-in for the reactive library's global error hook (obfuscated cc.a_2): b() reports an error nobody else can take.
package cc;

import java.util.function.Consumer;

public final class a_2 {
    // Optional handler; without one the thread's uncaught-exception handler gets the error.
    public static volatile Consumer<Throwable> a;

    public static void b(Throwable error) {
        Consumer<Throwable> handler = a;
        if (handler != null) {
            handler.accept(error);
            return;
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaught = thread.getUncaughtExceptionHandler();
        if (uncaught != null) {
            uncaught.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }
}
