package ads;

/**
 * Posted by show() when no ad is ready; it loads but does not show.
 */
public final class RewardedShowRetryRunnable
  implements Runnable {

  public final RewardedAdManager manager;

  public RewardedShowRetryRunnable(RewardedAdManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    manager.load();
  }

}
