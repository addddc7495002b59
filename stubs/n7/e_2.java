// Stand-in for Play Core's logger (obfuscated n7.e_2): d logs a formatted info line, b an error.
package n7;

import android.util.Log;

import java.util.Locale;

public class e_2 {
    public final String tag;

    public e_2(String tag) {
        this.tag = tag;
    }

    public void d(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void b(String message) {
        Log.e(tag, message);
    }
}
