package ads;

/**
 * Posted after a dismissal to load the next interstitial through the owning manager.
 */
public final class InterstitialReloadRunnable
  implements Runnable {

  public final InterstitialDismissCallback callback;

  public InterstitialReloadRunnable(InterstitialDismissCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() { callback.loadCallback.manager.loadAd(); }
}
