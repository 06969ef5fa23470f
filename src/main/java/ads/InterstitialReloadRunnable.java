package ads;

/**
 * Posted after a dismissal to load the next interstitial through the owning manager.
 */
public final class InterstitialReloadRunnable
  implements Runnable {

  public final InterstitialDismissCallback cb;

  public InterstitialReloadRunnable(InterstitialDismissCallback arg) {
    cb = arg;
  }

  @Override
  public final void run() { cb.loadCallback.manager.loadAd(); }
}
