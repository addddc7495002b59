// Stand-in for the Mobile Ads InitializationStatus: what initialization reports (the app reads nothing from it).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
