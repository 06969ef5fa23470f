package ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

public final class InterstitialDismissCallback
  extends FullScreenContentCallback {
  public final InterstitialLoadCallback loadCallback;

  public InterstitialDismissCallback(InterstitialLoadCallback loadCallback) {
    this.loadCallback = loadCallback;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    // Both fields must be cleared, or loadAd's guard would skip the reload.
    this.loadCallback.manager.interstitialAd = null;
    this.loadCallback.manager.isLoading = false;
    Log.d("TAG", "The ad was dismissed.");

    try {
      // retryAttempt is 0 after a successful load, so the reload normally waits 2^0 s = 1000 ms.
      long delayMillis = TimeUnit.SECONDS.toMillis(
        (long) Math.pow(2.0, Math.min(2, this.loadCallback.manager.retryAttempt))
      );

      new Handler().postDelayed(
        new InterstitialReloadRunnable(this), delayMillis
      );
    } catch (Exception exception) {
    }
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(
      AdError adError) {
    // No reload is posted here; the next showAd call posts one.
    this.loadCallback.manager.interstitialAd = null;
    Log.d("TAG", "The ad failed to show.");
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    Log.d("TAG", "The ad was shown.");
  }
}
