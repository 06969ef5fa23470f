package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

/**
 * Holds at most one loaded rewarded ad; isLoading and rewardedAd gate new loads. The context must
 * be an Activity for show().
 */
public final class RewardedAdManager {
    public RewardedAd rewardedAd = null;
    public boolean isLoading;
    public final Context context;
    public int retryAttempt = 0;
    public final String adUnitId;

    public RewardedAdManager(Context context) {
        this.context = context;
        adUnitId =  "YOUR_REWARDED_AD_UNIT_ID";
        // The first load is posted 1000 ms after construction, because retryAttempt starts at 0.
        scheduleLoad();
    }

    public final void scheduleLoad() {
        try {
            double delay = Math.pow(2.0, Math.min(2, retryAttempt));
            long delayMillis = TimeUnit.SECONDS.toMillis((long) delay);
            // new Handler() uses the calling thread's Looper, so this must be called on a thread
            // that has one.
            new Handler().postDelayed(new RewardedLoadRetryRunnable(this), delayMillis);
        } catch (Exception e) {
        }
    }

    public final boolean isReady() {
        boolean isready = false;

        try {
            if (rewardedAd != null) {
                isready = true;
            }

        } catch (Exception e) {

        }

        Log.w("AdmobRewardedAd", "isready=" + isready);

        return isready;
    }

    public final boolean show() {
        boolean isSuccess = false;
        try {

            // Without an ad, a load is posted and false is returned; the caller must call show
            // again later.
            if (rewardedAd != null) {

                Log.d("AdmobRewardedAd", "ShowAd11");

                rewardedAd.show((Activity) context, new RewardEarnedListener(this));

            } else {

                Log.d("AdmobRewardedAd", "The rewarded ad wasn't ready yet.");
                try {
                    double delay = Math.pow(2.0, Math.min(2, retryAttempt));
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) delay);
                    new Handler().postDelayed(new RewardedShowRetryRunnable(this), delayMillis);
                } catch (Exception e) {

                }
                return false;
            }
            try {
                // Logged once show has been called. A failure here does not change the result.
                AdManager.analytics = FirebaseAnalytics.getInstance(context);
                Bundle params = new Bundle();
                params.putString("ad_platform", "Admob");
                AdManager.analytics.logEvent("AD_IMPRESSION_REWARDED", params);

            } catch (Exception e) {

            }

            isSuccess = true;

        } catch (Exception e) {
            Log.e("AdmobRewardedAd", "AdmobRewarded error=" + e);
        }

        return isSuccess;
    }

    // LoadAd
    public final void load() {
        try {

            // Ignored while a load is in flight or an ad is cached.
            if (!isLoading && rewardedAd == null) {
                Log.e("AdmobRewardedAd", "loadAd = " + adUnitId);
                isLoading = true;
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(
                        context,
                        adUnitId,
                        adRequest,
                        new RewardedLoadCallback(this));


            }
        } catch (Exception ignored) {

        }
    }
}
