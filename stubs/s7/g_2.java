// Stand-in for Play services' completion-listener entry (obfuscated s7.g_2): runs the listener on its
// executor once the task is complete.
package s7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class g_2 implements OnCompleteListener {
    public final Executor executor;
    public final OnCompleteListener listener;

    public g_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
