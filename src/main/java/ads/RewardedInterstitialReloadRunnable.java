package ads;

/**
 * Reloads through the manager reached from the callback's load callback.
 */
public final class RewardedInterstitialReloadRunnable
  implements Runnable {

  public final RewardedFullScreenCallback callback;

  public RewardedInterstitialReloadRunnable(RewardedFullScreenCallback arg) {
    callback = arg;
  }

  @Override
  public final void run() { this.callback.loadCallback.manager.load(); }
}
