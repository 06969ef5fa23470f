package ads;

/**
 * Posted to call load() on the given RewardedInterstitialManager.
 */
public final class RewardedInterstitialRetryRunnable
  implements Runnable {

  public final RewardedInterstitialManager manager;

  public RewardedInterstitialRetryRunnable(RewardedInterstitialManager manager) {
    this.manager = manager;
  }

 @Override
 public final void run() { manager.load(); }
}
