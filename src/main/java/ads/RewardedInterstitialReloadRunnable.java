package ads;

/**
 * Reloads through the manager reached from the callback's load callback.
 */
public final class RewardedInterstitialReloadRunnable
  implements Runnable {

  public final RewardedFullScreenCallback callback;

  public RewardedInterstitialReloadRunnable(RewardedFullScreenCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() { this.callback.loadCallback.manager.load(); }
}
