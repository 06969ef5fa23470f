package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.applovin.impl.sdk.dd.DDMob;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Static registry of the ad managers. The first context passed in must be an Activity, because
 * initialization and the show methods cast it.
 */
public class AdManager {

    private static Context appContext;
    public static  FirebaseAnalytics analytics;
    private static BannerAdManager bannerManager;
    private static RewardedAdManager rewardedAdManager;
    private static InterstitialAdManager interstitialManager;
    private static RewardedInterstitialManager rewardedInterstitialManager;
    private static InterstitialLoader appOpenManager;
    /**
     * Cleared by showRewarded before each show and set by RewardEarnedListener.
     */
    public static boolean rewardEarned;
    private static Boolean initialized = false;

    private static AdManager instance;

    public AdManager(Context context) {
        // Only the first construction stores the context and posts initialization; later ones
        // change nothing.
        if (appContext == null) {
            appContext = context;
            initActivityTasks();
        }
    }

    static Context getContext() {
        return appContext;
    }

    static BannerAdManager getBannerManager() {
        return bannerManager;
    }

    static RewardedAdManager getRewardedAdManager() {
        return rewardedAdManager;
    }
    static RewardedInterstitialManager getRewardedInterstitialManager() {
        return rewardedInterstitialManager;
    }

    static InterstitialAdManager getInterstitialManager() {
        return interstitialManager;
    }

    static InterstitialLoader getAppOpenManager() {
        return appOpenManager;
    }

    static void setBannerManager(BannerAdManager mng) {
        bannerManager = mng;
    }

    static void setInterstitialManager(InterstitialAdManager mng) {
        interstitialManager = mng;
    }

    static void setRewardedAdManager(RewardedAdManager mng) {
        rewardedAdManager = mng;
    }

    static void setRewardedInterstitialManager(RewardedInterstitialManager mng) {
        rewardedInterstitialManager = mng;
    }

    static void setAppOpenManager(InterstitialLoader mng) {
        appOpenManager = mng;
    }

    // Creates the ad managers on the UI thread.
    private void initActivityTasks() {
        ((Activity) appContext).runOnUiThread(new AdManagerInitRunnable(this));
    }

    /**
     * Runs on its own thread. Exceptions are printed, not rethrown.
     */
    private static void resumeAdjust() {
        try {
            Adjust.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }
    public static boolean isRewardEarned()
    {
        return rewardEarned;

    }

    public void release() {
    }

    public void initAdjust(Context context) {
        String adjusttoken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(appContext, adjusttoken, environment);
        config.setLogLevel(LogLevel.VERBOSE);

        Adjust.initSdk(config);
        // onResume runs after initSdk, on a separate thread.
        new Thread(AdManager::resumeAdjust).start();
    }

    public void initDdmob(Context context) {
        String ddmobKey = "YOUR_DDMOB_KEY";
        try {
            // initialized is set only after init returns, so an init that throws is tried again on
            // the next call.
            if (!initialized) {
                DDMob.init(context, ddmobKey);
                initialized = true;
            }
        } catch (Exception e) {
            Log.e("AdManagerKpbl", "init ddmob error");
        }
    }

    public boolean isInterstitialReady() {
        try {
            // Returns false while no interstitial manager is registered or when a check throws.
            if (interstitialManager != null) {
                return interstitialManager.isAdReady();
            }
        } catch (Exception e) {
        }

        return false;
    }

    public boolean isRewardedReady() {
        boolean isready = false;

        try {
            // rewardedInterstitialManager is asked only when rewardedAdManager is null, not when it
            // merely has no ad.
            if (rewardedAdManager != null) {
                isready = rewardedAdManager.isReady();
            } else if (rewardedInterstitialManager != null)
                isready = rewardedInterstitialManager.isReady();
        } catch (Exception e) {

        }
        Log.w("AdManagerKpbl", "IsRewardedReady=" + isready);
        return isready;
    }


    public boolean isBannerReady() {
       return bannerManager != null && bannerManager.adLoaded;
    }

    public void logAdEvent(String eventName) {
        try {
            AdManager.analytics = FirebaseAnalytics.getInstance(AdManager.getContext());
            Bundle params = new Bundle();
            params.putString("ad_platform", "Admob");
            AdManager.analytics.logEvent(eventName, params);
        } catch (Exception e) {
        }
    }

    /**
     * The show is posted to the UI thread. The result is always false and says nothing about the
     * show.
     */
    public boolean showInterstitial() {

        Activity activity = (Activity) AdManager.getContext();
        activity.runOnUiThread(
                new InterstitialShowRunnable());
        return false;
    }

    public boolean showRewarded() {
        // Cleared first so a reward from an earlier show is not read as this one. Returns true
        // whether or not an ad is shown.
        rewardEarned =  false;
        Activity activity = (Activity) AdManager.getContext();
        activity.runOnUiThread(
                new RewardedShowRunnable());

        return true;
    }

    public boolean checkRewardEarned() {
        Activity activity = (Activity) AdManager.getContext();
        activity.runOnUiThread(
                new RewardFlagReader());

        return rewardEarned;
    }
}
