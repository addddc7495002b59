// Stand-in for androidx ActivityResultRegistry (obfuscated): keeps launchers by request code and hands
// each permission answer to the callback registered with it.
package androidx.activity.result;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    public final Activity activity;
    public final Map<String, Integer> codes = new HashMap<>();
    public final Map<Integer, d_2> launchers = new HashMap<>();

    public e_2(Activity activity) {
        this.activity = activity;
    }

    public d_2 c(String key, Object owner, d.c_2 contract, b_2 callback) {
        Integer code = codes.get(key);
        if (code == null) {
            // Request codes stay in the low 16 bits, as Activity requires.
            code = 0x10000 - 1 - codes.size();
            codes.put(key, code);
        }
        d_2 launcher = new d_2(this, code, contract, callback);
        launchers.put(code, launcher);
        return launcher;
    }

    /** Dispatches a permission answer; codes this registry did not give out are ignored. */
    public void a(int requestCode, int[] grantResults) {
        d_2 launcher = launchers.get(requestCode);
        if (launcher != null) launcher.callback.a(launcher.contract.b(grantResults));
    }
}
