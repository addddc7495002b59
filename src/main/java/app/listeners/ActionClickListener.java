package app.listeners;

import android.view.View;

import com.melvobex.counter.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public ActionClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens the target dialog. Every other value dismisses speechDialog, which must
        // already exist at that point.
        switch (action) {
            case 0:
                activity.showTargetDialog();
                break;
            default:
                activity.speechDialog.dismiss();
                break;
        }
    }
}
