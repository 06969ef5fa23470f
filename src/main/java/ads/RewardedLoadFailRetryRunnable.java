package ads;

/**
 * Posted after a failed load to request again through the same manager.
 */
public final class RewardedLoadFailRetryRunnable
  implements Runnable {

  public final RewardedLoadCallback loadCallback;

  public RewardedLoadFailRetryRunnable(RewardedLoadCallback loadCallback) {
    this.loadCallback = loadCallback;
  }

  @Override
  public final void run() { loadCallback.rewardedManager.load(); }
}
