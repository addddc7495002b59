// Stand-in for Play services' task listener queue (obfuscated): a(listener) queues, b(task) hands the
// completed task to each queued listener once.
package s7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

public class m_2 {
    private final ArrayDeque<OnCompleteListener> queue = new ArrayDeque<>();

    public synchronized void a(OnCompleteListener listener) {
        queue.add(listener);
    }

    public void b(Task task) {
        while (true) {
            OnCompleteListener next;
            synchronized (this) {
                next = queue.poll();
            }
            if (next == null) return;
            next.onComplete(task);
        }
    }
}
