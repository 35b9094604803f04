// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves in a
// usable form: the error an ad request or an ad display ends with.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
