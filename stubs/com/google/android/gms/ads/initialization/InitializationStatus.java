// Stand-in for Google Mobile Ads: the start-up status (no adapters here, so nothing to report).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
