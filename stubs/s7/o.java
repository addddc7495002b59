// Stand-in for Play services' main-thread executor (obfuscated s7.o): posts each command to the main looper.
package s7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class o implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
