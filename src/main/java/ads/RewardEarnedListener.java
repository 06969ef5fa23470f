package ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener
  implements OnUserEarnedRewardListener {
  public final RewardedAdManager rewardedManager;

  public RewardEarnedListener(RewardedAdManager rewardedManager) {
    this.rewardedManager = rewardedManager;
  }

  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
    // showRewarded clears this flag before each show, so true reflects only the latest rewarded
    // show.
    AdManager.rewardEarned = true;
    Log.d("AdmobRewardedAd", "The user earned the reward.");
  }
}
