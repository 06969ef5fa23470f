package ads;

import android.util.Log;

public final class InterstitialLoadRetryRunnable
  implements Runnable {

  public final InterstitialLoadCallback loadCallback;

  public InterstitialLoadRetryRunnable(InterstitialLoadCallback loadCallback) {
    this.loadCallback = loadCallback;
  }

  @Override
  public final void run() {
    Log.e("AdmobInterstitialAd", "====onAdLoadFailed= postDelayed==interstitialAd.loadAd==");
    this.loadCallback.manager.loadAd();
  }

}
