// Stand-in for the app's review-request listener (obfuscated com.applovin.exoplayer2.a.y): when the review
// request succeeded, launches the review flow with the returned review info; a failed one ends quietly.
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.google.android.gms.internal.ads.w22;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class y implements OnCompleteListener {
    public final Activity activity;
    public final w22 manager;

    public y(Activity activity, w22 manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            manager.a(activity, (p7.b_2) task.getResult());
        }
    }
}
