// Stand-in for Play services' TaskCompletionSource under its obfuscated name (s7.l_2); field a is its task.
package s7;

import com.google.android.gms.tasks.TaskCompletionSource;

public class l_2 extends TaskCompletionSource<Object> {
}
