/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the ads package calls. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
