package ads;

/**
 * Posted by InterstitialAdManager.init to start the first load after the backoff delay.
 */
public final class InterstitialLoadRunnable
  implements Runnable {

  public final InterstitialAdManager manager;

  public InterstitialLoadRunnable(InterstitialAdManager arg) {
    manager = arg;
  }

  @Override
  public final void run() { manager.loadAd(); }
}
