// Stand-in for a lambda-like continuation (obfuscated g0_2); kind 7 answers 403, the code for a start that fell back to binding.
package com.applovin.exoplayer2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class g0_2 implements Continuation {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return kind == 7 ? 403 : task.getResult();
    }
}
