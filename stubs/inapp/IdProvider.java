// Stand-in for the installation id provider: getId answers a task completed with the id.
package inapp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IdProvider {
    public final String id;

    public IdProvider(String id) {
        this.id = id;
    }

    public Task getId() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.trySetResult(id);
        return source.a;
    }
}
