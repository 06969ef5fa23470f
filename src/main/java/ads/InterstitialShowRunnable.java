package ads;

/**
 * Does nothing until AdManager has registered an interstitial manager.
 */
public final class InterstitialShowRunnable
  implements Runnable {

  @Override
  public final void run() {
    try {
      InterstitialAdManager adMng = AdManager.getInterstitialManager();
      if (adMng != null) {
        adMng.showAd();
      }
    } catch (Exception e) {

    }
  }
}
