package ads;

/**
 * Posted to the UI thread by AdManager.checkRewardEarned.
 */
public final class RewardFlagReader
  implements Runnable {



  @Override
  public final void run() {
    try {
      AdManager.isRewardEarned();
    } catch (Exception e) {
    }
  }
}
