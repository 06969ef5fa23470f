package ads;

/**
 * Posted by show() when no ad is ready; it loads but does not show.
 */
public final class RewardedShowRetryRunnable
  implements Runnable {

  public final RewardedAdManager ad;

  public RewardedShowRetryRunnable(RewardedAdManager arg) {
    ad = arg;
  }

  @Override
  public final void run() {
    ad.load();
  }

}
