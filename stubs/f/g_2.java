// Stand-in for androidx AppCompatActivity (obfuscated f.g_2): an Activity with the result registry that
// MainActivity registers its permission launcher in.
package f;

import android.app.Activity;

import androidx.activity.result.e_2;

import java.util.concurrent.atomic.AtomicInteger;

public class g_2 extends Activity {
    /** Next local request code, used in launcher keys. */
    public final AtomicInteger j = new AtomicInteger();
    public final e_2 k = new e_2(this);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        k.a(requestCode, grantResults);
    }
}
