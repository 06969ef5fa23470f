package ads;

import android.util.Log;

public final class RewardedShowRunnable
  implements Runnable {


  @Override
  public final void run() {
    try {

      Log.w("AdManagerKpbl", "ShowRewardedAds==1");

      // Falls back to the rewarded interstitial manager only when no rewarded manager is
      // registered. The failure line is logged in that branch either way.
      if (AdManager.getRewardedAdManager() != null) {
        Log.e("AdManagerKpbl", "admobrewardedad resume");
        AdManager.getRewardedAdManager().show();
      } else {
        RewardedInterstitialManager rewardedInterstitialManager = AdManager.getRewardedInterstitialManager();
        if (rewardedInterstitialManager != null)
          rewardedInterstitialManager.show();
        Log.e("AdManagerKpbl", "admobrewardedad= failed=");
      }
    } catch (Exception e) {
      Log.e("AdManagerKpbl", "ShowRewardedAds error=" + e);
    }

  }
}
