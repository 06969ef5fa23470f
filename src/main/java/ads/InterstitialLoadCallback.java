package ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

/**
 * Handles one load request; loadAd creates a new instance for each InterstitialAd.load call.
 */
public final class InterstitialLoadCallback
        extends InterstitialAdLoadCallback {

    public final InterstitialAdManager manager;

    public InterstitialLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.i("AdmobInterstitialAd", "onAdFailedToLoad=" + adError.getMessage());
        Log.i("AdmobInterstitialAd", "code=" + adError.getCode());

        // Clearing isLoading lets the posted retry pass loadAd's guard.
        this.manager.interstitialAd = null;
        this.manager.isLoading = false;

        // Incremented before the delay is computed, so the first failure waits 2 s and the second
        // and later ones wait 4 s.
        int retry = ++this.manager.retryAttempt;

        double delay = Math.pow(2.0, Math.min(2, retry));

        long delayMillis = TimeUnit.SECONDS.toMillis((long) delay);


        Log.i(
                "AdmobInterstitialAd",
                "Ads code=" + adError.getCode() + "retryAttempt" +
                        this.manager.retryAttempt + " delaymillis=" + delayMillis);
        new Handler().postDelayed(new InterstitialLoadRetryRunnable(this), delayMillis);

    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Resetting retryAttempt makes the reload after a dismissal wait 1 s.
        this.manager.interstitialAd = interstitialAd;
        this.manager.isLoading = false;
        this.manager.retryAttempt = 0;
        Log.i("AdmobInterstitialAd", "onAdLoaded!");
        // Dismissing this ad clears it and posts the next load.
        interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));

    }


}
