package ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

/**
 * Load result handler. It keeps the manager's loading, retryCount and ad fields in step with each
 * outcome.
 */
public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {

    public final RewardedInterstitialManager manager;

    public RewardedInterstitialLoadCallback(RewardedInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Handle the error.
        Log.d("AdmobRewardedInterstitalAd", adError.toString());
        manager.loading = false;

        // The count rises before the delay is worked out, so the first failure already waits 2 s.
        manager.retryCount++;
        manager.ad = null;

        // 2^min(2, n) seconds: n=1 gives 2000 ms, and n of 2 or more gives 4000 ms.
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, manager.retryCount)));

        Log.i("AdmobRewardedInterstitalAd", "Ads code=" + adError.getCode() + "retryAttempt" + manager.retryCount + " delaymillis=" + retryDelay);
        Handler handler = new Handler();
        handler.postDelayed(new RewardedRetryTask(this), retryDelay);
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd interstitialAd) {
        Log.d("AdmobRewardedInterstitalAd", "Ad was loaded.");
        manager.loading = false;
        // A success resets the backoff, so the next failure starts again at 2 s.
        manager.retryCount = 0;
        manager.ad = interstitialAd;
        // This callback clears ad on dismiss or on a failed show, which lets load() run again.
        manager.ad.setFullScreenContentCallback(new RewardedFullScreenCallback(this));
    }
}
