package ads;

/**
 * Posted by scheduleLoad. load() ignores the call while an ad is cached or loading.
 */
public final class RewardedLoadRetryRunnable
  implements Runnable {

  public final RewardedAdManager ad;

  public RewardedLoadRetryRunnable(RewardedAdManager arg) {
    ad = arg;
  }

  @Override
  public final void run() { ad.load(); }
}
