// Stand-in for an androidx lambda class (obfuscated i2_2) that carries the app's delayed steps; kind 2
// releases the MediaPlayer the reset sound played on.
package androidx.appcompat.widget;

import android.media.MediaPlayer;

public final class i2_2 implements Runnable {
    public final Object target;
    public final int kind;

    public i2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((MediaPlayer) target).release();
                break;
            default:
                break;
        }
    }
}
