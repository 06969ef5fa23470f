package ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.TimeUnit;

public final class RewardedLoadCallback
  extends RewardedAdLoadCallback {
  public final RewardedAdManager rewardedManager;

  public RewardedLoadCallback(RewardedAdManager rewardedManager) {
    this.rewardedManager = rewardedManager;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    Log.d("AdmobRewardedAd", adError.toString());
    rewardedManager.rewardedAd = null;
    rewardedManager.isLoading = false;
    // Incremented before the delay is computed, so the first failure waits 2000 ms and later ones
    // wait 4000 ms.
    int retry = ++rewardedManager.retryAttempt;

    try {
      double delay = Math.pow(2.0, Math.min(2, retry));
      long delayMillis = TimeUnit.SECONDS.toMillis((long) delay);

      Log.i(
          "AdmobRewardedAd",
          "Ads code=" + adError.getCode() + "retryAttempt" +
          this.rewardedManager.retryAttempt + " delaymillis=" + delayMillis);
      // isLoading was cleared above, so the retry passes load()'s guard.
      new Handler().postDelayed(new RewardedLoadFailRetryRunnable(this), delayMillis);

    } catch (Exception ignored) {
    }
  }

  @Override
  public final void onAdLoaded(RewardedAd ad) {
    rewardedManager.rewardedAd = ad;
    rewardedManager.isLoading = false;
   // Reset so the reload after a dismissal or a failed show waits 1 s.
   rewardedManager.retryAttempt = 0;
    Log.d("AdmobRewardedAd", "Ad was loaded.");
     // Installs the callback that reloads after a dismissal or a failed show.
     rewardedManager.rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(this));
      }
}
