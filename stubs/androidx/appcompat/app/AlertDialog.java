// Stand-in for androidx AlertDialog: a dialog that shows the builder's custom view.
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

public class AlertDialog extends f.s_2 {
    public final AlertController.AlertParams params;

    public AlertDialog(Context context, AlertController.AlertParams params) {
        // An alert dialog's theme gives its minimum width, so lists inside it show their entries.
        super(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        this.params = params;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(params.f);
        setCanceledOnTouchOutside(params.f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (params.j != null) setContentView(params.j);
    }

    public static class Builder {
        public final Context context;
        public final AlertController.AlertParams a = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        /** Creates the dialog. */
        public AlertDialog a() {
            return new AlertDialog(context, a);
        }
    }
}
