// Stand-in for the ads SDK's invalid-protocol-buffer exception (obfuscated va2); b() is "invalid UTF-8".
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class va2 extends IOException {
    public va2(String message) {
        super(message);
    }

    public static va2 b() {
        return new va2("Protocol message had invalid UTF-8.");
    }
}
