/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the ads package calls. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

/** What the full-screen kinds share: a load answered on the main looper, and a show that runs once. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    protected static <T> void deliver(AdLoadCallback<T> loadCallback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports shown, impression, the reward (when a listener is given) and dismissal; a second show fails. */
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        final boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (again) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
