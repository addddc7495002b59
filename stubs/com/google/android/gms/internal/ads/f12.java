// Stand-in for the ads SDK's close-finally helper (obfuscated f12.d): closes, keeping a pending error as primary.
package com.google.android.gms.internal.ads;

import java.io.Closeable;
import java.io.IOException;

public class f12 {
    public static void d(Closeable closeable, Throwable pending) throws IOException {
        if (closeable == null) {
            return;
        }
        if (pending == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            pending.addSuppressed(closeError);
        }
    }
}
