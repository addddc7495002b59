// Stand-in for kotlinx's last-resort coroutine exception handling (obfuscated wc.v_2): the thread's uncaught handler.
package wc;

public final class v_2 {
    public static void a(ic.f_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        } else {
            exception.printStackTrace();
        }
    }
}
