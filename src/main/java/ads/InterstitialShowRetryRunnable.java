package ads;

/**
 * Posted by showAd when no ad is cached; it only loads and never shows.
 */
public final class InterstitialShowRetryRunnable
  implements Runnable {
  public final InterstitialAdManager manager;

  public InterstitialShowRetryRunnable(InterstitialAdManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() { manager.loadAd(); }
}
