package ads;

/**
 * Posted to call load() on the given RewardedInterstitialManager.
 */
public final class AppOpenRetryRunnable
  implements Runnable {

  public final RewardedInterstitialManager manager;

  public AppOpenRetryRunnable(RewardedInterstitialManager arg) {
    manager = arg;
  }

 @Override
 public final void run() { manager.load(); }
}
