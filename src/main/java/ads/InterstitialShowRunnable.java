package ads;

/**
 * Does nothing until AdManager has registered an interstitial manager.
 */
public final class InterstitialShowRunnable
  implements Runnable {

  @Override
  public final void run() {
    try {
      InterstitialAdManager manager = AdManager.getInterstitialManager();
      if (manager != null) {
        manager.showAd();
      }
    } catch (Exception e) {

    }
  }
}
