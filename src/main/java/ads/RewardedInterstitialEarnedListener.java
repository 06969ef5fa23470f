package ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Passed to show(); it runs when the user qualifies for the reward.
 */
public final class RewardedInterstitialEarnedListener implements OnUserEarnedRewardListener {

    public final RewardedInterstitialManager manager;

    public RewardedInterstitialEarnedListener(RewardedInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("AdmobRewardedInterstitalAd", "The user earned the reward.");
        // Sets a shared static flag; this class never clears it.
        AdManager.rewardEarned = true;
    }
}
