package ads;

/**
 * Posted by scheduleLoad. load() ignores the call while an ad is cached or loading.
 */
public final class RewardedLoadRetryRunnable
  implements Runnable {

  public final RewardedAdManager manager;

  public RewardedLoadRetryRunnable(RewardedAdManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() { manager.load(); }
}
