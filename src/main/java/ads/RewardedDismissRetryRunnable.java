package ads;

/**
 * Posted after the rewarded ad is dismissed to load the next one.
 */
public final class RewardedDismissRetryRunnable
  implements Runnable {

  public final RewardedContentCallback ad;

  public RewardedDismissRetryRunnable(RewardedContentCallback arg) {
    ad = arg;
  }

  @Override
  public final void run() { ad.loadCallback.rewardedManager.load(); }
}
