// Stand-in for the ads SDK's listenable future (obfuscated rx1).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class rx1 extends CompletableFuture<Object> {
}
