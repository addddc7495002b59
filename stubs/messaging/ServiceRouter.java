// Stand-in for the messaging service starter's bind path: binds to the intent's service, and the task completes once connected.
package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceRouter {
    public static final Object LOCK = new Object();

    /** Completes with -1 (delivered, no result code) once bound; fails when the bind is refused. */
    public static Task bind(Context context, Intent intent) {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                context.unbindService(this);
                source.trySetResult(-1);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        synchronized (LOCK) {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                source.trySetException(new IllegalStateException("Could not bind to the service"));
            }
        }
        return source.a;
    }
}
