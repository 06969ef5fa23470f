package ads;

import android.util.Log;

public final class InterstitialLoadRetryRunnable
  implements Runnable {

  public final InterstitialLoadCallback loadCb;

  public InterstitialLoadRetryRunnable(InterstitialLoadCallback arg) {
    loadCb = arg;
  }

  @Override
  public final void run() {
    Log.e("AdmobInterstitialAd", "====onAdLoadFailed= postDelayed==interstitialAd.loadAd==");
    this.loadCb.manager.loadAd();
  }

}
