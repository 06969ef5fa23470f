package ads;

/**
 * Posted after a show failure to load a replacement ad.
 */
public final class RewardedShowFailRetryRunnable
  implements Runnable {

  public final RewardedContentCallback ad;

  public RewardedShowFailRetryRunnable(RewardedContentCallback arg) {
    ad = arg;
  }

  @Override
  public final void run() { ad.loadCallback.rewardedManager.load();
  }
}
