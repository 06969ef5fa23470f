/*
 * Full-screen callback for a shown rewarded interstitial, which reaches the shared
 * RewardedInterstitialManager through the load callback's manager field. When showing fails, it
 * drops the manager's ad reference. When the ad is dismissed, it clears the ad and the loading
 * flag so a load can run again, then posts RewardedInterstitialReloadRunnable after a short
 * backoff.
 */
package ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {

    public final RewardedInterstitialLoadCallback loadCallback;

    public RewardedFullScreenCallback(RewardedInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AdmobRewardedInterstitalAd", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AdmobRewardedInterstitalAd", "Ad failed to show fullscreen content.");
        // Clearing ad makes isReady report false and lets a later load go ahead.
        loadCallback.manager.ad = null;
    }

    @Override
    public void onAdImpression() {
        Log.d("AdmobRewardedInterstitalAd", "Ad recorded an impression.");
    }

    @Override
    public void onAdClicked() {
        Log.d("AdmobRewardedInterstitalAd", "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AdmobRewardedInterstitalAd", "Ad dismissed fullscreen content.");
        loadCallback.manager.ad = null;
        // Both must be reset, because the manager's load starts a request only when loading is
        // false and ad is null.
        loadCallback.manager.loading = false;

        try {
            // The delay is 2^min(2, retryCount) seconds: 1000 ms, 2000 ms, or at most 4000 ms.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2d, Math.min(2, loadCallback.manager.retryCount)));
            Handler handler = new Handler();
            handler.postDelayed(new RewardedInterstitialReloadRunnable(this),
                    delayMillis);
        } catch (Exception e) {
        }
    }
}
