package ads;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Posted to the UI thread, so the Handlers created in the managers' constructors bind to the main
 * Looper.
 */
public final class AdManagerInitRunnable implements Runnable {
  public final AdManager adManager;

  public AdManagerInitRunnable(AdManager adManager) {
    this.adManager = adManager;
  }

  @Override
  public final void run() {

    // One try covers every step. An exception stops the remaining managers and the app_open event.
    try {
      this.adManager.initDdmob(AdManager.getContext());
      this.adManager.initAdjust(AdManager.getContext());

      // Each manager is created only when none is registered, so a rerun keeps the existing ones.
      if (AdManager.getInterstitialManager() == null) {
        Log.e("AdManagerKpbl", "init adsinterstitialAd");
        AdManager.setInterstitialManager(new InterstitialAdManager(AdManager.getContext()));
      }

      if (AdManager.getRewardedAdManager() == null) {
        Log.e("AdManagerKpbl", "init adsrewardedad");
        AdManager.setRewardedAdManager(new RewardedAdManager(AdManager.getContext()));
      }
      if (AdManager.getRewardedInterstitialManager() == null) {
        Log.e("AdManagerKpbl", "init adsrewardedad");
        AdManager.setRewardedInterstitialManager(new RewardedInterstitialManager(AdManager.getContext()));
      }

      if (AdManager.getAppOpenManager() == null) {
        Log.e("AdManagerKpbl", "init adssplashad");
        AdManager.setAppOpenManager(new InterstitialLoader(AdManager.getContext()));
      }
      if (AdManager.getBannerManager() == null) {
        Log.e("AdManagerKpbl", "init adsbanner");
        AdManager.setBannerManager(new BannerAdManager(AdManager.getContext()));
      }

      AdManager.analytics = FirebaseAnalytics.getInstance(AdManager.getContext());
      Bundle params = new Bundle();
      params.putString("ad_platform", "Admob");
      AdManager.analytics.logEvent("app_open", params);
    } catch (Exception e) {
    }
  }
}
