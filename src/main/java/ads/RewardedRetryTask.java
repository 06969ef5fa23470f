/*
 * Runnable that retries a rewarded interstitial load through the load callback's manager; load
 * does nothing unless the loading flag is clear and no ad is held.
 */
package ads;

import android.util.Log;

public final class RewardedRetryTask implements Runnable {

    public final RewardedInterstitialLoadCallback loadCallback;

    public RewardedRetryTask(RewardedInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        Log.e("AdmobRewardedInterstitalAd", "====onAdLoadFailed= postDelayed==interstitialAd.loadAd==");
        loadCallback.manager.load();
    }
}
