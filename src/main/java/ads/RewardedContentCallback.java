package ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

/**
 * Attached to each loaded rewarded ad. Both dismissal and show failure drop the ad and post a
 * reload.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {
    public final RewardedLoadCallback loadCallback;

    public RewardedContentCallback(RewardedLoadCallback callback) {
        loadCallback = callback;
    }

    @Override
    public final void onAdClicked() {
        Log.d("AdmobRewardedAd", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AdmobRewardedAd", "Ad dismissed fullscreen content.");
        // Clearing rewardedAd and isLoading lets the posted load pass load()'s guard.
        loadCallback.rewardedManager.rewardedAd = null;
        loadCallback.rewardedManager.isLoading = false;
        try {
            // retryAttempt is 0 after a successful load, so this reload waits 1000 ms.
            double delay = Math.pow(2.0, Math.min(2, loadCallback.rewardedManager.retryAttempt));
            long delayMillis = TimeUnit.SECONDS.toMillis((long)delay);
            new Handler().postDelayed(new RewardedDismissRetryRunnable(this), delayMillis);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AdmobRewardedAd", "Ad failed to show fullscreen content.");
        // Same reset as on dismissal, so a replacement is loaded rather than this ad shown again.
        loadCallback.rewardedManager.rewardedAd = null;
        loadCallback.rewardedManager.isLoading = false;
        try {
            // Same backoff as dismissal: 1, 2 or 4 s depending on retryAttempt.
            double delay = Math.pow(2.0, Math.min(2, loadCallback.rewardedManager.retryAttempt));
            long delayMillis = TimeUnit.SECONDS.toMillis((long)delay);
            new Handler().postDelayed(new RewardedShowFailRetryRunnable(this), delayMillis);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onAdImpression() {
        Log.d("AdmobRewardedAd", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AdmobRewardedAd", "Ad showed fullscreen content.");
    }
}
