package ads;

/**
 * Posted by InterstitialAdManager.init to start the first load after the backoff delay.
 */
public final class InterstitialLoadRunnable
  implements Runnable {

  public final InterstitialAdManager manager;

  public InterstitialLoadRunnable(InterstitialAdManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() { manager.loadAd(); }
}
