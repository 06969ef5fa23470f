/*
 * Holds one rewarded interstitial ad and its load state for an activity context. Loading is gated
 * by the loading flag and a null ad, so load never replaces a held ad or starts a second request
 * while one is pending. Results arrive through RewardedInterstitialLoadCallback, and the
 * full-screen callback clears the state after the ad closes. The constructor only schedules a
 * first attempt; show either presents the held ad and logs an analytics event, or schedules a
 * reload.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

public final class RewardedInterstitialManager {

    public final String adUnitId;
    public final Context context;

    /**
     * Exponent for the retry delays, capped at 2, which gives waits of 1 to 4 seconds.
     */
    public int retryCount = 0;
    public RewardedInterstitialAd ad;
    /**
     * Set when a request starts; load will not start another request while this is true.
     */
    public boolean loading = false;

    public RewardedInterstitialManager(Context context) {
        this.context = context;
        adUnitId = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";
        // No request is made here; the first attempt is posted after the backoff delay.
        scheduleRetry();
    }

    public void scheduleRetry() {
        try {
            // At retryCount 0 this waits 1000 ms; from 2 upward it is capped at 4000 ms.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2d, Math.min(2, retryCount)));
            Handler handler = new Handler();
            handler.postDelayed(new RewardedInterstitialRetryRunnable(this),
                    delayMillis);
        } catch (Exception e) {
        }
    }

    public boolean isReady() {
        boolean ready = false;
        try {
            if (ad != null) {
                ready = true;
            }
        } catch (Exception e) {
        }
        Log.w("AdmobRewardedInterstitalAd", "isready=" + ready);
        return ready;
    }


    public boolean show() {
        boolean res = false;
        try {
        if (ad != null) {
            // The context must be an Activity to present the ad.
            ad.show((Activity) context, new RewardedInterstitialEarnedListener(this));
            res = true;

        } else {
            Log.d("AdmobRewardedInterstitalAd", "The rewarded ad wasn't ready yet.");
            try {
                // With no ad held, a load is posted after the same 1 to 4 second backoff and false
                // is returned.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2d, Math.min(2, retryCount)));
                Handler handler = new Handler();
                handler.postDelayed(new RewardedReloadTask(this), delayMillis);
            } catch (Exception e) {
            }
            return res;
        }
        } catch (Exception e) {
            Log.e("AdmobRewardedInterstitalAd", "showrewardedInterstitialAd error" + e);
            return res;
        }

        try {
            // Reached only after a successful show call; logging failures are ignored and do not
            // change the true result.
            AdManager.analytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("ad_platform", "Admob");
            AdManager.analytics.logEvent("AD_IMPRESSION_REWARDED_INTERS", params);

        } catch(Exception e){}

        return res;
    }

    public void load() {
        // Skips the request when one is already loading or an ad is held, so repeated calls do not
        // stack up requests.
        if (!loading && ad == null) {
            Log.e("AdmobRewardedInterstitalAd", "loadAd = " + adUnitId);
            loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(
                    context,
                    adUnitId,
                    adRequest,
                    new RewardedInterstitialLoadCallback(this)
            );
        }
    }
}
