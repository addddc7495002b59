// Stand-in for androidx AppCompatDialog (obfuscated f.s_2): a plain Dialog.
package f;

import android.app.Dialog;
import android.content.Context;

public class s_2 extends Dialog {
    public s_2(Context context, int theme) {
        super(context, theme);
    }
}
