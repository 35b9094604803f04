// Stand-in for Google Mobile Ads: the error a failed ad load reports. Here every load ends with
// ERROR_CODE_NO_FILL, since the stand-in serves no ads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
