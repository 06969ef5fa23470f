package ads;

/**
 * Posted after the rewarded ad is dismissed to load the next one.
 */
public final class RewardedDismissRetryRunnable
  implements Runnable {

  public final RewardedContentCallback callback;

  public RewardedDismissRetryRunnable(RewardedContentCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() { callback.loadCallback.rewardedManager.load(); }
}
