package ads;

/**
 * Reloads through the manager reached from the callback's load callback.
 */
public final class AppOpenReloadRunnable
  implements Runnable {

  public final RewardedFullScreenCallback callback;

  public AppOpenReloadRunnable(RewardedFullScreenCallback arg) {
    callback = arg;
  }

  @Override
  public final void run() { this.callback.loadCallback.manager.load(); }
}
