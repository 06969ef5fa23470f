package ads;

/**
 * Posted after a show failure to load a replacement ad.
 */
public final class RewardedShowFailRetryRunnable
  implements Runnable {

  public final RewardedContentCallback callback;

  public RewardedShowFailRetryRunnable(RewardedContentCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() { callback.loadCallback.rewardedManager.load();
  }
}
