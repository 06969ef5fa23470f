/*
 * Starts loading an interstitial ad as soon as it is constructed, passing a default AdRequest and
 * an AppOpenLoadCallback built around this loader to receive the load outcome.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoader {

    public InterstitialLoader(Context context) {
        loadInterstitial(context);
    }

    public void loadInterstitial(Context context) {
        InterstitialAd.load(
                context,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().build(),
                new AppOpenLoadCallback(this)
        );
    }
}
