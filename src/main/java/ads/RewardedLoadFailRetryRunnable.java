package ads;

/**
 * Posted after a failed load to request again through the same manager.
 */
public final class RewardedLoadFailRetryRunnable
  implements Runnable {

  public final RewardedLoadCallback ad;

  public RewardedLoadFailRetryRunnable(RewardedLoadCallback arg) {
    ad = arg;
  }

  @Override
  public final void run() { ad.rewardedManager.load(); }
}
