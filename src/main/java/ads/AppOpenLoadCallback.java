package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Reports interstitial load results for InterstitialLoader. Both outcomes are only logged, and
 * nothing is stored on the manager.
 */
public final class AppOpenLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialLoader manager;


    public AppOpenLoadCallback(InterstitialLoader manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.i("AdmobAppOpenAd","onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AdmobAppOpenAd", loadAdError.toString());
    }
}
