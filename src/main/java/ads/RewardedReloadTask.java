/*
 * Runnable posted by show when no ad is ready; it calls the manager's load, which returns at once
 * if a request is pending or an ad is already held.
 */
package ads;

public final class RewardedReloadTask implements Runnable {

    public final RewardedInterstitialManager manager;

    public RewardedReloadTask(RewardedInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.load();
    }
}
